package pelsator;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Vector;

/**
 * This class defines a bean that implements a soccer specific decision of checking
 * distances to the ball or soccer field's configuration data.
 */

public class DBallDistance implements DecisionListener, Serializable{
    private PlayerFoundation player;
    private Activity activity;
    private Input input;
    private Object source;

    /**
     * Both lists may hold BehaviorListener and DecisionListener objects; only the first element of
     * each is ever notified.
     */
    Vector thenListener = new Vector();
    Vector elseListener = new Vector();

    private double distance = 10.0;
    private String relation = "<=";
    private String configField = "kickable_area";
    /**
     * Kept between calls: when configField is unknown, the previous outcome is fired again. When
     * the ball check throws, no listener is fired.
     */
    private boolean decision = false;
    /**
     * When true, the ball distance is compared against the configuration value named by
     * configField instead of distance.
     */
    private boolean field = false;

    /**
     * Implements the decision.
     */

    public void decide(FunctionalityEvent fe) {

        // get the parameters of the event
        source = fe.getSource();
        // The event's values overwrite the fields on each call and are handed on in the outcome
        // event, whose source becomes this decision.
        player = fe.getPlayer();
        activity = fe.getActivity();
        input = fe.getInput();

        // Exceptions are printed and swallowed; the outcome event below is still fired.
        try {
            // get the ball's info instance
            ObjectInfo ballInfo = player.wm.getBallInfo();
            // if no ball info available
            if (ballInfo == null) decision = false;
            // if ball's info available
            else {
                // get the distance to the ball
                double distanceToBall = ballInfo.getDistance();
                // if no field is checked
                if (!field)
                    decision = performRelationOn(distanceToBall, relation, distance);
                // if a field is checked
                else {
                    // for kickable_area
                    if (configField.trim().equals("kickable_area"))
                        decision = performRelationOn(distanceToBall, relation, WorldModel.cfgData.kickable_area);
                    // for kickable_margin
                    else if (configField.trim().equals("kickable_margin"))
                        decision = performRelationOn(distanceToBall, relation, WorldModel.cfgData.kickable_margin);
                    // for catchable_area_l
                    else if (configField.trim().equals("catchable_area_l"))
                        decision = performRelationOn(distanceToBall, relation, WorldModel.cfgData.catchable_area_l);
                    // for catchable_area_w
                    else if (configField.trim().equals("catchable_area_w"))
                        decision = performRelationOn(distanceToBall, relation, WorldModel.cfgData.catchable_area_w);
                    // for undefined field
                    else
                        System.out.println("ERROR: The specified configField is not supported in DBallDistance.");
                }
            }
        } catch (Exception e) {
            System.out.println("EXCEPTION: DBallDistance cannot invoke the specified method");
            e.printStackTrace();
            return;
        }

        // create a new FunctionalityEvent for the outcome
        FunctionalityEvent outEvent = new FunctionalityEvent (this, player, activity, input);

        // if the decision is true
        if (decision) {
            // fire the then event
            Vector thenTargets;
            // A snapshot is taken under the lock so the listener runs on a copy unaffected by
            // later add or remove calls.
            synchronized(this) {
                thenTargets = (Vector) thenListener.clone();
            }
            // With no then listener the call ends silently; any listeners after the first are
            // ignored.
            if (thenTargets.size() == 0) return;
            EventListener target = (EventListener) thenTargets.elementAt(0);
            // if the target is a BehaviorListener or DecisionListener
            if (target instanceof BehaviorListener)
                ((BehaviorListener) target).behave(outEvent);
            else if (target instanceof DecisionListener)
                ((DecisionListener) target).decide(outEvent);
            else
                System.out.println("ERROR: then event invoked for unknown listeners");
        }
        // if the decision is false
        else {
            // fire the else event
            Vector elseTargets;
            synchronized(this) {
                elseTargets = (Vector) elseListener.clone();
            }
            // Same as the then branch: an empty list returns, and only the first else listener is
            // called.
            if (elseTargets.size() == 0) return;
            EventListener target = (EventListener) elseTargets.elementAt(0);
            // if the target is a BehaviorListener or DecisionListener
            if (target instanceof BehaviorListener)
                ((BehaviorListener) target).behave(outEvent);
            else if (target instanceof DecisionListener)
                ((DecisionListener) target).decide(outEvent);
            else
                System.out.println("ERROR: else event invoked for unknown listeners");
        }
    }

    /**
     * Performs a relational operation between two numbers based on
     * the specified operator.
     */

    private boolean performRelationOn (double num1, String operator, double num2) {
        // Stays false for an unrecognised operator, which also prints an error.
        boolean result = false;

        // for <
        if (operator.trim().equals("<")) {
            if (num1 < num2) result = true;
            else result = false;
        }
        // for <=
        else if(operator.trim().equals("<=")) {
            if (num1 <= num2) result = true;
            else result = false;
        }
        // for >
        else if(operator.trim().equals(">")) {
            if (num1 > num2) result = true;
            else result = false;
        }
        // for >=
        else if(operator.trim().equals(">=")) {
            if (num1 >= num2) result = true;
            else result = false;
        }
        // for = or ==
        else if(operator.trim().startsWith("=")) {
            // Any operator starting with "=" lands here, so "=" and "==" both mean equality; the
            // doubles are compared exactly, with no tolerance.
            if (num1 == num2) result = true;
            else result = false;
        }
        // for !=
        else if(operator.trim().equals("!=")) {
            if (num1 != num2) result = true;
            else result = false;
        }
        // for undefined operators
        else
            System.out.println("ERROR: The used relational operator is not supported in DBallDistance.");

        return result;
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
     * Sets and gets the decision variable.
     */

    public void setDecision(Boolean decisionIn) {
        // Unboxes the Boolean; a null argument throws NullPointerException.
        setDecision(decisionIn.booleanValue());
    }

    public void setDecision (boolean decisionIn) {
        decision = decisionIn;
    }

    public boolean getDecision() {
        return decision;
    }

    /**
     * Sets and gets the field variable.
     */


    public void setField(boolean fieldIn) {
        field = fieldIn;
    }

    public boolean getField() {
        return field;
    }

    /**
     * Sets and gets the relation variable.
     */

    public void setRelation(String relationIn) {
        relation = relationIn;
    }

    public String getRelation() {
        return relation;
    }

    /**
     * Sets and gets the configField variable.
     */

    public void setConfigField(String configFieldIn) {
        configField = configFieldIn;
    }

    public String getConfigField() {
        return configField;
    }

    /**
     * Sets and gets the distance variable.
     */

    public void setDistance(double distanceIn) {
        distance = distanceIn;
    }

    public double getDistance() {
        return distance;
    }

    /**
     * Add or remove a new BehaviorListener for then event.
     */

    public void addThenBehaviorListener (BehaviorListener bl) {
        // Duplicates are allowed and order matters: only the earliest added then listener is
        // fired.
        thenListener.addElement(bl);
    }

    public void removeThenBehaviorListener (BehaviorListener bl) {
        // Removes the first matching entry only; the next one in the list becomes the notified
        // listener.
        thenListener.removeElement(bl);
    }

    /**
     * Add or remove a new DecisionListener for then event.
     */

    public void addThenDecisionListener (DecisionListener dl) {
        thenListener.addElement(dl);
    }

    public void removeThenDecisionListener (DecisionListener dl) {
        thenListener.removeElement(dl);
    }

    /**
     * Add or remove a new BehaviorListener for else event.
     */

    public void addElseBehaviorListener (BehaviorListener bl) {
        // Likewise only the earliest added else listener receives the event.
        elseListener.addElement(bl);
    }

    public void removeElseBehaviorListener (BehaviorListener bl) {
        elseListener.removeElement(bl);
    }

    /**
     * Add or remove a new DecisionListener for else event.
     */

    public void addElseDecisionListener (DecisionListener dl) {
        elseListener.addElement(dl);
    }

    public void removeElseDecisionListener (DecisionListener dl) {
        elseListener.removeElement(dl);
    }
}
