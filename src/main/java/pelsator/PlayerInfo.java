/*
 * Holds a seen player's team and uniform number, taken from the object name's second and third
 * words when they are present.
 */
package pelsator;

import java.util.StringTokenizer;

public class PlayerInfo extends DynamicObjectInfo {

    private String team;
    private int uniformNumber = -1; // -1 when unknown
    
    public PlayerInfo(String team, int uniformNumber, int stamp){
	super("player", stamp);
	this.team = team;
	this.uniformNumber = uniformNumber;
    }
    
    public PlayerInfo(ObjectInfo obj){
	super(obj);

	StringTokenizer st = new StringTokenizer(obj.getObjectName());
	st.nextToken(); // skip the object type

	if(st.hasMoreTokens())
	    team = st.nextToken();
	// A non-numeric number token throws NumberFormatException out of the constructor.
	if(st.hasMoreTokens())
	    uniformNumber = Integer.parseInt(st.nextToken());
	
    }

    public String getTeam(){
	return team;
    }
    
    public int getUniformNumber(){
	return uniformNumber;
    }
    
    public void setTeam(String str){
	team = str;
    }
    
    public void setUniformNumber(int number){
	uniformNumber = number;
    }
    
    /**
     * This overloads rather than overrides Object.equals, and a player with number -1 never
     * matches anyone, not even itself.
     */
    public boolean equals(PlayerInfo obj) {
	if((getUniformNumber() == -1) || (obj.getUniformNumber() == -1))
	    return false;
	
	if((getUniformNumber() == obj.getUniformNumber()) && (getTeam().equals(obj.getTeam())))
	    return true;
	else
	    return false;
    }
    
}
