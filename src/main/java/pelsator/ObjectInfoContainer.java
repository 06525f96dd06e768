/*
 * Parses one sensor message into a list of ObjectInfo entries stamped with the message's time. The
 * outer brackets are stripped, the first token must start with "see", and each following name and
 * value group becomes one object. For "(see 5 ((b) 10 20))" the time stamp is 5 and one object "b"
 * gets distance 10 and direction 20.
 */
package pelsator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;


class ObjectInfoContainer extends SensorInput{

    /**
     * Stays null when the message lacks "see", and toString then prints EMPTY.
     */
    public ArrayList objects;

    
    public ObjectInfoContainer(){}
    
    public ObjectInfoContainer(String obj, long rt){
	realTime = rt;
	parse(obj);
    }

    public ObjectInfoContainer(String str){
	parse(str);
    }
    

    private void parse(String str){
	objects = null;
	StringTokenizer st = new 
	    StringTokenizer(str.substring(1, str.length()-1), "(");

	String seeStr = st.nextToken();

	if(!seeStr.startsWith("see")){
	    System.out.println("ERROR: ObjectInfoContainer: String does not have see: "+str);
	    return;
	}
	
	objects = new ArrayList();

	try{
	    // substring(4) skips "see "; a bad number leaves timeStamp at its previous value.
	    timeStamp = Integer.parseInt(seeStr.substring(4).trim());
	}catch(NumberFormatException e){}
	
	// the remaining tokens define the object infos
	while(st.hasMoreTokens()){

	    ObjectInfo obj = null;
	    // From here the delimiter is ")" for every later token, so "((b" becomes "b" once the
	    // brackets are replaced.
	    String objName = (st.nextToken(")")).replace('(',' ').trim();
	    obj = new ObjectInfo(objName, timeStamp);

	    String values = null;

	    try{
		values = st.nextToken();
	    }catch(NoSuchElementException e){
		// A name with no value group ends parsing, so that object is dropped but the earlier ones
		// are kept.
		return;
	    }

	    // now parse the values for this object
	    StringTokenizer sv = new StringTokenizer(values);
	    int count = 1;

	    while(sv.countTokens() > 0){

		double val = 0;
		try{
		    val = (Double.parseDouble(sv.nextToken()));
		}catch(NumberFormatException e){
		    val = 0;
		}

		// Values map to fields by position; a third value also sets gotChanges, values past the
		// sixth are ignored, and non-numeric values count as 0.
		switch(count++){
		case 1: obj.setDistance(val); break;
		case 2: obj.setDirection(val); break;
		case 3: obj.setDistChng(val); obj.setGotChanges(true); break;
		case 4: obj.setDirChng(val); break;
		case 5: obj.setBodyDir(val); break;
		case 6: obj.setHeadDir(val); break;
		default: break;
		}

	    }

	    objects.add(obj);
	}

    }
    

    public ObjectInfoContainer(ArrayList al){
	objects = al;
    }

    public String toString(){

	String str = new String();

	if(objects == null)
	    return "EMPTY\n";
    
	Iterator it = objects.iterator();

	while(it.hasNext())
	    str = str + ((ObjectInfo)it.next()).toString() + "\n";

	return str;
    }
    
}

// class ObjectInfoContainer
