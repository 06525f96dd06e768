package pelsator;

/**
 * A referee message: the play mode it announces.
 */
public class RefereeMessage extends SensorInput {

    private String playMode;

    public RefereeMessage(long timeStamp, String playMode) {
	super(timeStamp);
	this.playMode = playMode;
    }

    public String getPlayMode() {
	return playMode;
    }

    public String toString() {
	return "referee " + playMode + " " + super.toString();
    }
}
