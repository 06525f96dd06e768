package pelsator;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Vector;

/** This class detects if the current play mode equals the specified play mode. */
public class DPlayMode implements DecisionListener, Serializable {

    private PlayerFoundation player;
    private Activity activity;
    private Input input;
    private Object source;
    Vector thenListener = new Vector();
    Vector elseListener = new Vector();

    /**
     * Member to tell the FunctionalityActuator if the defined condition succeeded of not.
     * By default, we believe that something went wrong.
     */
    private boolean decision = false;

    /**
     * The string used for the desired play mode.
     * By default, we assume the agent wants to play on.
     */
    private String playMode = "play_on";

    /**
     * Function that is the entry point for the inference, thus called by the senseAct()
     function of FunctionalityActuator.
     * In this function, we first of all get if the current play mode
     is equal to the specified playMode.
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
            // Needs a player and its wm on the incoming event. If either is null, or isPlayMode
            // throws, the catch fires no listener.
            decision = player.wm.isPlayMode(playMode);
        } catch ( Exception e ) {
            System.out.println( "EXCEPTION: DPlayMode cannot invoke the specified method" );
            e.printStackTrace();
            return;
        }

        // Throw event and return to the FunctionalityActuator
        FunctionalityEvent functionalityEvent = new FunctionalityEvent( this, player, activity, input );
        // The event passed on names this object as its source. Only the first listener registered
        // on the chosen chain is called, and later ones on that chain are never notified.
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

    /** Set the play mode to compare against */
    public void setPlayMode ( String playMode )
    {
        // The mode string is handed unchanged to isPlayMode, so its exact spelling must match what
        // that method compares against.
        this.playMode = playMode;
    }

    /** Get the play mode to compare against */
    public String getPlayMode ( )
    {
        return this.playMode;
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
