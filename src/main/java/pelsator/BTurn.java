package pelsator;

import java.io.Serializable;

/**
 * This class defines a bean that implements a soccer specific behavior for making the
 * player turn to a soccer object.
 */

public class BTurn implements BehaviorListener, Serializable{
    private PlayerFoundation player;
    private Activity activity;
    private Input input;
    private Object source;

    /**
     * Used only when considerObject is false; otherwise the turn angle is computed toward object.
     */
    private double angle = 45;
    /**
     * Names starting with "flag" or "goal" go as they are to angleToStaticObject; anything
     * unmatched only prints an error.
     */
    private String object = "ball";
    private boolean considerObject = true;

    /**
     * Implements the behavior.
     */

    public void behave(FunctionalityEvent fe){

        // get the parameters of the event
        source = fe.getSource();
        // The event's values replace whatever the setters stored, so the setters only matter until
        // the next behave call.
        player = fe.getPlayer();
        activity = fe.getActivity();
        input = fe.getInput();

        // Any failure here, such as a null player or a bad player number, is printed and
        // swallowed, and the turn is skipped.
        try {
            // if object shouldn't be considered
            if (!considerObject) {
                // make player turn the specified angle
                player.ru.turn(angle);
            }
            // if object should be considered
            else {
                // Trimming writes back into the property. For a name starting with "player", the
                // digits after those six letters are the number: "player5" gives 5, while "player"
                // alone fails to parse.
                object = object.trim();
                // if the object is "ball"
                if (object.equals("ball"))
                    // make player turn to the ball
                    player.ru.turn(player.ru.angleToDynamicObject(player.wm.getBallInfo()));
                // if it's a flag or goal
                else if (object.startsWith("flag") || object.startsWith("goal"))
                    // make player turn to the flag or goal
                    player.ru.turn(player.ru.angleToStaticObject(object));
                // if it's a player
                else if (object.startsWith("player")) {
                    // get the player number of the object (looks like player1, player5, etc.)
                    int objNum = Integer.parseInt(object.substring(6));
                    // make the player turn to the specified player
                    player.ru.turn(player.ru.angleToDynamicObject(objNum));
                }
                // if the object is not defined correctly
                else
                    System.out.println("ERROR: The object property of BTurn is defined incorrectly.");
            }
        } catch (Exception e) {
            System.out.println("EXCEPTION: BTurn cannot invoke the specified method");
            e.printStackTrace();
        }
    }

    // setter and getter methods

    /**
     * Sets and gets the player.
     */

    public void setPlayer(PlayerFoundation playerIn) {
        player = playerIn;
    }

    public PlayerFoundation getPlayer() {
        return player;
    }

    /**
     * Sets and gets the activity layer.
     */

    public void setActivity(Activity activityIn) {
        activity = activityIn;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Sets and gets the input layer.
     */

    public void setInput(Input inputIn) {
        input = inputIn;
    }

    public Input getInput() {
        return input;
    }

    /**
     * Sets and gets the angle.
     */

    public void setAngle(double angleIn) {
        angle = angleIn;
    }

    public double getAngle() {
        return angle;
    }

    /**
     * Sets and gets the object.
     */

    public void setObject(String objectIn) {
        object = objectIn;
    }

    public String getObject() {
        return object;
    }

    /**
     * Sets and gets the considerObject boolean.
     */

    public void setConsiderObject(boolean considerObjectIn) {
        considerObject = considerObjectIn;
    }

    public boolean getConsiderObject() {
        return considerObject;
    }
}
