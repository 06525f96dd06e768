package pelsator;

import java.awt.geom.Point2D;
import java.io.Serializable;
import java.util.EventListener;
import java.util.StringTokenizer;
import java.util.Vector;

/** This class compares the player's own distance to a specified location with a specified distance. */
public class DSelfDistance implements DecisionListener, Serializable {

    private PlayerFoundation player;
    private Activity activity;
    private Input input;
    private Object source;
    Vector thenListener = new Vector();
    Vector elseListener = new Vector();

    /**
     * Member to hold the distance to the specified location.
     * By default, the distance is set to 10.0.
     */
    private double distance = 10.0;

    /**
     * Member to hold the logical operator that will be used,
     * like <, <=, ==, >, >=, !=.
     * By default, this relation is set to <=;
     */
    private String relation = "<=";

    /**
     * Member that holds the location of a specified object, either as "x,y"
     * or as a named point.
     * By default, the center spot.
     */
    private String location = "0,0";

    /**
     * Member to tell the FunctionalityActuator if the defined condition succeeded of not.
     * By default, we believe that something went wrong.
     */
    private boolean decision = false;

    /**
     * Function that is the entry point for the inference, thus called by the senseAct()
     function of FunctionalityActuator.
     * In this function, we first of all get our own location
     and retrieve the specified object's location.
     The distance is then obtained and compared to the specified
     distance with the specified relation.
     * @param    FunctionalityEvent fe   the FunctionalityEvent that might contain information to
     the decision-based FunctionalityActuator.
     */
    public void decide( FunctionalityEvent fe )
    {

        // Retrieve the arguments
        source = fe.getSource();
        player = fe.getPlayer();
        activity = fe.getActivity();
        input = fe.getInput();

        // Try the method in a try-catch block
        try {
            DynamicObjectInfo self = player.wm.self;
            // Without a known own position the result is false and the else chain runs.
            if (self == null) {
                decision = false;
            } else {
                Point2D.Double point;
                double result = 0;
                // A comma marks literal coordinates such as "10,-5". Any other string goes to
                // getPoint as a point name. Both forms are given from our own side's view and
                // mirrored below for side 'r'.
                if (location.indexOf(',') != -1) {
                    StringTokenizer st = new StringTokenizer(location, ",");
                    if (st.countTokens() != 2) {
                        System.out.println("ERROR: DSelfDistance cannot interpret the location; formatting incorrect");
                    }
                    // Each token is trimmed, so "10, -5" parses. A non-numeric token throws
                    // NumberFormatException, and the catch then fires no listener.
                    double x = (Double.parseDouble(st.nextToken().trim()));
                    double y = (Double.parseDouble(st.nextToken().trim()));
                    point = new Point2D.Double(x, y);
                    // Mirror the coordinates when playing on the right side
                    if (player.wm.getSide() == 'r') {
                        // Both axes are negated, so "10,-5" becomes (-10, 5) on the right side.
                        point.setLocation(-x, -y);
                    }
                    result = player.ru.distance(self.getAbsoluteFieldPosition(), point);
                } else {
                    point = player.ru.getPoint(location);
                    if (player.wm.getSide() == 'r') {
                        // Applies the same mirroring as literal coordinates, but to the named
                        // point.
                        point.setLocation(-1.0*point.getX(), -1.0*point.getY());
                    }
                    result = player.ru.distance(self.getAbsoluteFieldPosition(), point);
                }
                // The measured distance stands on the left of the operator. With relation "<=" and
                // distance 10.0, a measured 7.5 gives true and 12.0 gives false.
                decision = performRelationOn(result, relation, distance);
            }
        } catch ( Exception e ) {
            System.out.println( "EXCEPTION: DSelfDistance cannot invoke the specified method" );
            e.printStackTrace();
            return;
        }

        // Throw event and return to the FunctionalityActuator
        FunctionalityEvent functionalityEvent = new FunctionalityEvent( this, player, activity, input );
        // The event passed on names this object as its source. Only the first listener on the
        // chosen chain is called, and later ones are never notified.
        if (decision) {
            Vector current;

            synchronized(this) {
                // The clone is a snapshot, so listeners added or removed while a listener runs do
                // not change this dispatch.
                current = (Vector)thenListener.clone();
            }
            if (current.size()!=0) {
                EventListener temp = (EventListener)(current.elementAt(0));

                // A listener implementing both interfaces is handled as a BehaviorListener.
                if (temp instanceof BehaviorListener) {
                    ((BehaviorListener)temp).behave(functionalityEvent);
                } else if (temp instanceof DecisionListener) {
                    ((DecisionListener)temp).decide(functionalityEvent);
                } else {
                    System.out.println("ERROR: then event invoked for unknown listeners");
                }
            }
        } else {
            Vector current;

            synchronized(this) {
                current = (Vector)elseListener.clone();
            }
            if (current.size()!=0) {
                EventListener temp = (EventListener)(current.elementAt(0));

                if (temp instanceof BehaviorListener) {
                    ((BehaviorListener)temp).behave(functionalityEvent);
                } else if (temp instanceof DecisionListener) {
                    ((DecisionListener)temp).decide(functionalityEvent);
                } else {
                    System.out.println("ERROR: else event invoked for unknown listeners");
                }
            }
        }
    }

    /**
     * Function that will compare two distances within the specified relational operator.
     * @param    double distanceA    the first distance that should be compared
     * @param    String relationalOperator   the operator to be used in the comparison
     * @param    double distanceB    the second distance that should be compared
     * @return   to hold the result of the performed relation comparison between distanceA and distanceB
     */
    private boolean performRelationOn ( double distanceA, String relationalOperator, double distanceB )
    {
        // An unsupported operator returns false, so the else chain runs. Operators are trimmed
        // first, so " < " is accepted. A null operator throws, and the caller's catch fires no
        // listener.
        boolean result = false;
        if ( relationalOperator.trim().equals ( "<" ) )
        {
            if ( distanceA < distanceB )
                result = true;
            else
                result = false;
        }
        else if ( relationalOperator.trim().equals ( "<=" ) )
        {
            if ( distanceA <= distanceB )
                result = true;
            else
                result = false;
        }
        else if ( relationalOperator.trim().equals ( ">" ) )
        {
            if ( distanceA > distanceB )
                result = true;
            else
                result = false;
        }
        else if ( relationalOperator.trim().equals ( ">=" ) )
        {
            if ( distanceA >= distanceB )
                result = true;
            else
                result = false;
        }
        else if ( relationalOperator.trim().startsWith ( "=" ) )
        {
            // Any operator starting with "=" counts as equality, so both "=" and "==" work.
            // Doubles are compared exactly, so 9.9999 does not equal 10.0.
            if ( distanceA == distanceB )
                result = true;
            else
                result = false;
        }
        else if ( relationalOperator.trim().equals ( "!=" ) )
        {
            if ( distanceA != distanceB )
                result = true;
            else
                result = false;
        }
        else
        {
            System.out.println ( "ERROR: The used relational operator is not supported in DSelfDistance." );
        }
        return result;
    }









    /*********************************************************************
    	EVENTS & METHODS ENGINEERED FOR THE USE OF THESE CLASSES AS BEANS
     *********************************************************************/


    /** Set the current player */
    public void setPlayer ( PlayerFoundation player )
    {
        this.player = player;
    }

    /** Get the current player */
    public PlayerFoundation getPlayer ( )
    {
        return this.player;
    }

    /** Set the activity of the decision class */
    public void setActivity ( Activity activity )
    {
        this.activity = activity;
    }

    /** Get the activity of the decision class */
    public Activity getActivity ( )
    {
        return this.activity;
    }

    /** Set the Input of the decision class */
    public void setInput ( Input input )
    {
        this.input = input;
    }

    /** Get the Input of the decision class */
    public Input getInput ( )
    {
        return this.input;
    }

    /** Set the current decision */
    public void setDecision ( Boolean decision )
    {
        // A null Boolean throws NullPointerException on unboxing.
        this.setDecision(decision.booleanValue());
    }

    /** Set the current decision */
    public void setDecision ( boolean decision )
    {
        this.decision = decision;
    }

    /** Get the current decision */
    public boolean getDecision ( )
    {
        return this.decision;
    }

    /** Set the relation to be used during the comparison */
    public void setRelation ( String relation )
    {
        this.relation = relation;
    }

    /** Get the relation to be used during the comparison */
    public String getRelation ( )
    {
        return this.relation;
    }

    /** Set the location to be used during the comparison */
    public void setLocation ( String location )
    {
        // The value must be either "x,y" with two numbers or a name that getPoint accepts. The
        // check happens only in decide, not here.
        this.location = location;
    }

    /** Get the location to be used during the comparison */
    public String getLocation ( )
    {
        return this.location;
    }

    /** Set the distance to be compared */
    public void setDistance ( double distance )
    {
        this.distance = distance;
    }

    /** Get the distance to be compared */
    public double getDistance ( )
    {
        return this.distance;
    }

    /**
     * Behavior and Decision registrations share one vector per branch, so their combined order
     * picks the first listener. removeElement drops the first equal entry, whichever add method
     * stored it.
     */
    public void addThenBehaviorListener(BehaviorListener listener) {
        thenListener.addElement(listener);
    }

    public void removeThenBehaviorListener(BehaviorListener listener) {
        thenListener.removeElement(listener);
    }

    public void addThenDecisionListener(DecisionListener listener) {
        thenListener.addElement(listener);
    }

    public void removeThenDecisionListener(DecisionListener listener) {
        thenListener.removeElement(listener);
    }

    public void addElseBehaviorListener(BehaviorListener listener) {
        elseListener.addElement(listener);
    }

    public void removeElseBehaviorListener(BehaviorListener listener) {
        elseListener.removeElement(listener);
    }

    public void addElseDecisionListener(DecisionListener listener) {
        elseListener.addElement(listener);
    }

    public void removeElseDecisionListener(DecisionListener listener) {
        elseListener.removeElement(listener);
    }

}
