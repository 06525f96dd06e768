package pelsator;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Vector;

/** This class detects if the input sent through the <code>FunctionalityEvent</code>
* is either a SensorInput or an Event.
*/
public class DInputType implements DecisionListener, Serializable {

    private PlayerFoundation player;
    private Activity activity;
    private Input input;
    private Object source;
    Vector thenListener = new Vector();
    Vector elseListener = new Vector();

    /**
     * Member to tell the FunctionalityActuator if the defined condition succeeded of not.
     * By default, the condition is considered to have succeeded.
     */
    private boolean decision = true;

    /**
     * The string used for the type of input object to be compared.
     * By default, the input is expected to be a SensorInput.
     */
    private String inputType = "SensorInput";


    /**
     * Function that is the entry point for the inference, thus called by the senseAct()
     function of FunctionalityActuator.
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
            // The type name is matched ignoring case, so "event" also selects Event. A null
            // inputType throws here, and the catch below fires no listener. A
            // null input is an instance of neither type, so it yields false.
            if (inputType.equalsIgnoreCase("SensorInput")) {
                if (input instanceof SensorInput) {
                    decision = true;
                } else {
                    decision = false;
                }
            } else if (inputType.equalsIgnoreCase("Event")) {
                if (input instanceof Event) {
                    decision = true;
                } else {
                    decision = false;
                }
            } else {
                // Any other type name leaves decision at the value set by the previous call or by
                // setDecision, so the branch taken repeats that earlier outcome.
                System.out.println("ERROR: DInputType cannot recognize the specified input: " + inputType);
            }
        } catch ( Exception e ) {
            System.out.println( "EXCEPTION: DInputType cannot invoke the specified method" );
            e.printStackTrace();
            return;
        }

        // Throw event and return to the FunctionalityActuator
        FunctionalityEvent functionalityEvent = new FunctionalityEvent( this, player, activity, input );
        // The event passed on names this object as its source, not the incoming source. Only the
        // first listener registered on the chosen chain is called. Any listeners added after it on
        // that chain never receive the event.
        if (decision) {
            Vector current;

            synchronized(this) {
                // The clone is a snapshot, so a listener added or removed while a listener runs
                // does not change this dispatch.
                current = (Vector)thenListener.clone();
            }
            if (current.size()!=0) {
                EventListener temp = (EventListener)(current.elementAt(0));

                // A listener that implements both interfaces is treated as a BehaviorListener.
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

    /** Set the input type that should be compared */
    public void setInputType ( String inputType )
    {
        this.inputType = inputType;
    }

    /** get the input type that should be compared */
    public String getInputType ( )
    {
        return this.inputType;
    }

    /**
     * The Behavior and Decision add methods share one vector per branch, so the order of
     * registration across both decides which listener is first. removeElement drops the first
     * equal entry, whichever add method stored it.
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
