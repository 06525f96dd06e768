/*
 * Decides whether a chosen object on the field lies in a named zone and forwards the event down a
 * then or else branch. decide copies the player, activity and input from the incoming event and
 * resolves the object property to the ball, the player itself or a player found by uniform number.
 * It then calls a zone test found by reflection on the player or its world model and stores its
 * Boolean result. The first listener of the chosen branch receives a new event with this object as
 * source; an exception before that prints and dispatches nothing.
 */
package pelsator;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.EventListener;
import java.util.Vector;

public class DZonalPosition implements DecisionListener, Serializable {

	
	private PlayerFoundation player;
	private Activity activity;
	private Input input;
	private Object source;
	
	Vector thenListener = new Vector();
	Vector elseListener = new Vector();

	/**
	 * zone names a test method: "PlayerZone" selects inPlayerZone on PlayerFoundation, and any
	 * other value selects "in" plus the value with its first letter capitalised, on WorldModel.
	 * object is "ball", "self" or "player" followed by a uniform number.
	 */
	private String zone = "PlayerZone";
	private String object = "self";
	
	
	private boolean decision = false;

	public void decide(FunctionalityEvent e) {
		source = e.getSource();
		player = e.getPlayer();
		activity = e.getActivity();
		input = e.getInput();
		try{
			
			// Both properties are trimmed and written back, so the getters return the trimmed
			// values after the first decide call.
			this.object = this.object.trim();
			this.zone = this.zone.trim();
			DynamicObjectInfo o = null;
			if (this.object.equalsIgnoreCase("ball")) {
				o = player.wm.getBallInfo();
			} else if (this.object.equalsIgnoreCase("self")) {
			    o = player.wm.self;
			} else if (this.object.startsWith("player")) {
				// The number follows the six characters of "player": "player7" gives 7, while
				// "player 7" keeps a leading space and parseInt throws. This match is
				// case-sensitive, unlike "ball" and "self".
				int uniformNumber = Integer.parseInt(this.object.substring(6));
				String name = "[pP]layer " + player.getTeam();
				// The team goes into the filter string. Each element the iterator yields is cast
				// to PlayerInfo, and the first with the wanted uniform number is kept; if none
				// matches, o stays null and the zone test still runs with null.
				for (FilteredIterator it = new FilteredIterator(player.wm.dynamicObjects.iterator(), name); it.hasNext(); ) {
					PlayerInfo op = (PlayerInfo)it.next();
					if (op.getUniformNumber() == uniformNumber) {
						o = op;
						break;
					}
				}
			} else {
				// An unknown object only prints this and carries on, so the zone test is called
				// with a null object.
				System.out.println("ERROR: The object property of DZonalPosition is defined incorrectly.");
			}

			// The zone test is looked up by name: "in" + zone on PlayerFoundation or WorldModel
			String className = "WorldModel";
			if (zone.equalsIgnoreCase("PlayerZone")) {className = "PlayerFoundation";}
			
			Class c = Class.forName("pelsator."+className);
			
			// An empty zone throws here, and nothing is dispatched.
			String upZone = zone.substring(0, 1).toUpperCase();
			
			// For zone "penaltyArea" this builds "inPenaltyArea". getMethod must find it as a
			// public method with one DynamicObjectInfo parameter, or NoSuchMethodException is
			// caught below.
			String methodName = "in" + upZone + zone.substring(1);
			
			Class argu[] = new Class[1];
			argu[0] = DynamicObjectInfo.class;
			Method zoneMethod = c.getMethod(methodName, argu);
			DynamicObjectInfo[] arguments = new DynamicObjectInfo[]{o};
			Object result = null;
			if (className.equals("PlayerFoundation")) {
				// A PlayerZone test runs as an instance method of the player; every other zone
				// runs on the player's world model.
				result = zoneMethod.invoke(player, arguments);				
			} else {
				result = zoneMethod.invoke(player.wm, arguments);				
			}
			// A non-Boolean result throws ClassCastException. On every failure nothing is
			// dispatched.
			decision = ((Boolean)(result));
			
		}catch(Exception ex) {
			System.out.println("EXCEPTION: DZonalPosition cannot invoke the specified method");
			ex.printStackTrace();
			return;
		}
		
		FunctionalityEvent eout = new FunctionalityEvent(this, player, activity, input); 
		
		Vector listeners;
		if (decision) {			
			synchronized (this) {
				// Dispatch works as in DSelfPosition: a snapshot is taken under the lock, then
				// only the first listener of the branch is called, outside the lock.
				listeners = (Vector)this.thenListener.clone();
			}
			if (listeners.size() != 0) {
				EventListener listener = (EventListener)listeners.elementAt(0);
				if (listener instanceof BehaviorListener) {
					BehaviorListener behaviorListener = (BehaviorListener)listener;
					behaviorListener.behave(eout);
				} else if (listener instanceof DecisionListener) {
					DecisionListener decisionListener = (DecisionListener)listener;
					decisionListener.decide(eout);
				} else {
					System.out.println("ERROR: then event invoked for unknown listeners");
				}
			}
		} else {					
			synchronized (this) {
				listeners = (Vector)this.elseListener.clone();
			}
			if (listeners.size() != 0) {
				EventListener listener = (EventListener)listeners.elementAt(0);
				if (listener instanceof BehaviorListener) {
					BehaviorListener behaviorListener = (BehaviorListener)listener;
					behaviorListener.behave(eout);
				} else if (listener instanceof DecisionListener) {
					DecisionListener decisionListener = (DecisionListener)listener;
					decisionListener.decide(eout);
				} else {
					System.out.println("ERROR: else event invoked for unknown listeners");
				}
			}
		}
	}

	public void setPlayer(PlayerFoundation player){
		this.player = player;
	}	
	public PlayerFoundation getPlayer(){
		return this.player;
	}
	
	public void setActivity(Activity activity){ 
		this.activity = activity;
	}
	public Activity getActivity(){
		return this.activity;
	}
	
	public void setInput(Input input){ 
		this.input = input;
	}
	public Input getInput(){ 
		return this.input;
	}

	public void setDecision(Boolean decision){ 
		setDecision(decision.booleanValue());
	}
	
	public void setDecision(boolean decision){
		this.decision = decision;
	}
	
	public boolean getDecision(){ 
		return this.decision;
	}
	
	public void setObject(String o){
		this.object = o;
	}
	
	public String getObject() {
		return this.object;
	}
	
	public void setZone(String z) {
		this.zone = z;
	}
	
	public String getZone() {
		return this.zone;
	}
	
	public void addThenBehaviorListener(BehaviorListener listener){
		thenListener.addElement(listener);
	}
	public void removeThenBehaviorListener(BehaviorListener listener){
		thenListener.removeElement(listener);
	}
	public void addThenDecisionListener(DecisionListener listener){
		thenListener.addElement(listener);
	}
	public void removeThenDecisionListener(DecisionListener listener){
		thenListener.removeElement(listener);
	}

	public void addElseBehaviorListener(BehaviorListener listener){
		elseListener.addElement(listener);
	}
	public void removeElseBehaviorListener(BehaviorListener listener){
		elseListener.removeElement(listener);
	}
	public void addElseDecisionListener(DecisionListener listener){
		elseListener.addElement(listener);
	}
	public void removeElseDecisionListener(DecisionListener listener){
		elseListener.removeElement(listener);
	}
}
