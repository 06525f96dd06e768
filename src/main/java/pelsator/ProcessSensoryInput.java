package pelsator;

import java.util.StringTokenizer;

/**
 * Turns a server message into an Input, stamped with its server time and its arrival time.
 */
public class ProcessSensoryInput {

    /**
     * see, sense_body, a referee's hear and a player's hear; anything else, or a message that does
     * not parse, gives null.
     */
    public static Input parse(String message) {
	long realTime = System.currentTimeMillis();
	Input input = null;
	try {
	    StringTokenizer st = new StringTokenizer(message, "() ");
	    String kind = st.nextToken();
	    if (kind.equals("see")) {
		return new ObjectInfoContainer(message, realTime);
	    } else if (kind.equals("sense_body")) {
		input = new SenseBodyInput(message);
	    } else if (kind.equals("hear")) {
		long time = Long.parseLong(st.nextToken());
		if (st.nextToken().equals("referee"))
		    input = new RefereeMessage(time, st.nextToken());
		else
		    input = new Message();
		input.setTimeStamp(time);
	    }
	} catch (RuntimeException e) {
	    return null;
	}
	if (input != null)
	    input.realTime = realTime;
	return input;
    }
}
