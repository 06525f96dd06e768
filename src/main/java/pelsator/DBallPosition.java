/*
 * Each time an upstream bean calls decide, checks whether the ball's absolute field position meets
 * configured bounds on x and y, then forwards a new event to one listener on the then branch or
 * the else branch. The bounds come from four string properties set in a customizer: a coordinate
 * per axis, where a value starting with "*" disables that axis, and a relational operator per
 * axis. performRelationOn applies each operator and mirrors the test for a player whose side is
 * not 'l'. Player, activity and input are copied from each incoming event into fields and passed
 * on, so the bean keeps the last event's context between calls.
 */
package pelsator;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Vector;

/** DBallPosition class - a class required to satisfy the
 *  restrictions on a Bean according to the JAVA Beans Specifications
 *  In addition, it is a bean extender with logical operations among others
 *
 */
	
public class DBallPosition implements DecisionListener, Serializable{

    /* - an auxiliary method -
     * Constructor. It is necessary to exist according to the Java Beans Specs
     */
    public DBallPosition()
    { }

    /** - OVERRIDE -
     * DecisionListener requirement:
     * It performs the decision among the two possible accoring to whether
     * the decision is true or false
     * @param e A FunctionalityEvent
     */
    public void decide(FunctionalityEvent e)
    {
        Vector targets;
        // The incoming context overwrites the fields on every call. Afterwards the getters return
        // the last event's values, and performRelationOn reads player from the field.
        source = e.getSource();
        player = e.getPlayer();
        activity = e.getActivity();
        input = e.getInput();
        /* the decision of this bean is:
         *   Upcall the right functionality depending on the position of the
         *   Ball.
         */
        try {
               // Missing ball information counts as a failed check and leads to the else branch
               // without parsing any coordinate.
               DynamicObjectInfo ballInf = player.wm.getBallInfo();
               if( ballInf == null)
                      decision = false;
               else {
                   double bx = ballInf.getAbsoluteFieldPosition().getX(), by = ballInf.getAbsoluteFieldPosition().getY();
                   double cx=0, cy=0;
                   double x = 0, y = 0;
                   // The wildcard checks come first, so an axis set to "*" is never parsed.
                   // Example: coordinateX "*", coordinateY "10", relationY "<" and side 'l' give
                   // true for a ball at y = 3 and false at y = 12.
                   if(coordinateX.startsWith("*") && coordinateY.startsWith("*"))
                           decision = true;
                   else
                        if(coordinateX.startsWith("*")) {
                            // A non-numeric coordinate throws NumberFormatException. It is caught
                            // below, and no listener is fired.
                            y = Double.parseDouble(coordinateY);
                            decision = performRelationOn(by, relationY, y);
                        }
                        else  if(coordinateY.startsWith("*")) {
                                x = Double.parseDouble(coordinateX);
                                decision = performRelationOn(bx, relationX, x);
                              }
                              else {
                                    // Both strings are parsed before either comparison, so a bad y
                                    // value aborts the call even when x alone would fail.
                                    x = Double.parseDouble(coordinateX);
                                    y = Double.parseDouble(coordinateY);
                                    if(performRelationOn(bx, relationX, x) && performRelationOn(by, relationY, y))
                                       decision = true;
                                    else
                                       decision = false;
                              }
               }
         } catch (Exception ex) {
                // Any exception in the check ends the call after the stack trace without firing a
                // listener. This includes a null player, a null coordinate or relation string, and
                // a failed parse.
                System.out.println("EXCEPTION: DBallPosition cannot invoke the specified method");
                ex.printStackTrace();
                return;
         }
         // The forwarded event names this bean as its source and passes player, activity and input
         // through unchanged.
         FunctionalityEvent fev = new FunctionalityEvent(this, player, activity, input);
         if(decision) {
               // The copy is taken while holding this object's monitor and then read outside it. A
               // listener that registers or removes listeners during dispatch therefore does not
               // change the list being read.
               synchronized(this) {
                       targets = (Vector)thenListener.clone();
               }
               if(targets.size() != 0){
               // Only the first listener registered for the branch is called and later entries are
               // ignored, so registration order decides which one runs. An empty branch does
               // nothing.
               EventListener listener = (EventListener)targets.elementAt(0);
               if(listener instanceof BehaviorListener){
                       BehaviorListener l = (BehaviorListener)listener;
                       l.behave(fev);
               }
               else if(listener instanceof DecisionListener){
                       DecisionListener l = (DecisionListener)listener;
                       l.decide(fev);
               }
               else{
                       // A listener of neither type is reported but not called.
                       System.out.println("ERROR: then event invoked for unknown listeners");
               }
            }
         }
         else {
               synchronized(this) {
                       targets = (Vector)elseListener.clone();
               }
               if(targets.size() != 0){
               EventListener listener = (EventListener)targets.elementAt(0);
               if(listener instanceof BehaviorListener){
                       BehaviorListener l = (BehaviorListener)listener;
                       l.behave(fev);
               }
               else if(listener instanceof DecisionListener){
 	                       DecisionListener l = (DecisionListener)listener;
                       l.decide(fev);
               }
               else{
                       System.out.println("ERROR: else event invoked for unknown listeners");
               }
            }
         }
    }

    /** - an auxiliary method -
     * It performs a realtional operation on two Double
     * @param v1 The first double
     * @param s the relational operator
     * @param v2 The second double
     * @return The decision
     *
     */
    private boolean performRelationOn(double v1, String s, double v2) {
          // An operator that matches none of the cases leaves d false, so an unsupported relation
          // fails the check after printing the error.
          boolean d = false;
          // For a player whose side is not 'l', the bound is negated and the comparison reversed.
          // Example: relation "<" with bound 10 tests v1 > -10, so a ball at -20 fails and one at
          // -5 passes, the same as -v1 < 10.
          int sign = -1;
          // Operators are matched after trimming, so surrounding spaces in the property are
          // accepted.
          if(s.trim().equals("<"))
             if(player.wm.self.getSide() == 'l') {
                if(v1 < v2)
                  d = true;
                else
                  d = false;
             }
             else {
                if(v1 > sign*v2)
                  d = true;
                else
                  d = false;
             }
          else if(s.trim().equals("<="))
             if(player.wm.self.getSide() == 'l') {
                if(v1 <= v2)
                  d = true;
                else
                  d = false;
             }
             else {
                if(v1 >= sign*v2)
                  d = true;
                else
                  d = false;
             }
          else if(s.trim().equals(">"))
             if(player.wm.self.getSide() == 'l') {
                if(v1 > v2)
                  d = true;
                else
                  d = false;
             }
             else {
                if(v1 < sign*v2)
                  d = true;
                else
                  d = false;
             }
          else if(s.trim().equals(">="))
             if(player.wm.self.getSide() == 'l') {
                if(v1 >= v2)
                  d = true;
                else
                  d = false;
             }
             else {
                if(v1 <= sign*v2)
                  d = true;
                else
                  d = false;
             }
          else if(s.trim().startsWith("="))
             if(player.wm.self.getSide() == 'l') {
                if(v1 == v2)
                  d = true;
                else
                  d = false;
             }
             else {
                if(v1 == sign*v2)
                  d = true;
                else
                  d = false;
             }
          else if(s.trim().equals("!="))
             if(player.wm.self.getSide() == 'l') {
                if(v1 != v2)
                  d = true;
                else
                  d = false;
             }
             else {
                if(v1 != sign*v2)
                  d = true;
                else
                  d = false;
             }
          else
             System.out.println("ERROR: The used relational operator is not supported in DBallPosition.");
          return d;
    }

    /* set methods used in the custimizer */
    public void setPlayer(PlayerFoundation p) {
           player = p;
    }
    public PlayerFoundation  getPlayer() {
           return player;
    }
    public void setActivity(Activity a) {
           activity = a;
    }
    public Activity getActivity() {
           return activity;
    }
    public void setInput(Input i) {
           input = i;
    }
    public Input getInput() {
           return input;
    }
    /**
     * Unboxes the value, so a null Boolean throws NullPointerException.
     */
    public void setDecision(Boolean b) {
           this.setDecision(b.booleanValue());
    }
    public void setDecision(boolean d) {
           decision = d;
    }
    public boolean getDecision() {
           return decision;
    }
    /**
     * The relation and coordinate setters store strings as given. They are only checked, trimmed
     * or parsed when decide runs.
     */
    public void setRelationX(String s) {
           relationX = s;
    }
    public String getRelationX() {
           return relationX;
    }
    public void setRelationY(String s) {
           relationY = s;
    }
    public String getRelationY() {
           return relationY;
    }
    public void setCoordinateX(String s) {
           coordinateX = s;
    }
    public String getCoordinateX() {
           return coordinateX;
    }
    public void setCoordinateY(String s) {
           coordinateY = s;
    }
    public String getCoordinateY() {
           return coordinateY;
    }

    /* variables required by the event model */
    private PlayerFoundation player;
    private Activity activity;
    private Input input;
    private Object source;

    /* variables that keep the parameters that are needed to decide */
    private String coordinateX = "*";
    private String coordinateY = "*";
    /**
     * The "<" default for both axes applies only once that axis's coordinate is set to something
     * other than "*".
     */
    private String relationX = "<";
    private String relationY = "<";
    /**
     * The decision is kept between calls. If a check inside decide throws, no branch is
     * chosen.
     */
    private boolean decision = false;

    /* Listeners variables */
    Vector thenListener = new Vector();
    Vector elseListener = new Vector();

    /** - an auxiliary method -
     * Add methods for all the listeners
     *
     */
    public void addThenBehaviorListener(BehaviorListener l){
           // The add methods accept duplicates, and the remove methods drop the first matching
           // entry. Neither takes this object's monitor; they rely on Vector's own
           // synchronization.
           thenListener.addElement(l);
    }
    public void removeThenBehaviorListener(BehaviorListener l){
           thenListener.removeElement(l);
    }
    public void addThenDecisionListener(DecisionListener l){
           thenListener.addElement(l);
    }
    public void removeThenDecisionListener(DecisionListener l){
           thenListener.removeElement(l);
    }
    public void addElseBehaviorListener(BehaviorListener l){
           elseListener.addElement(l);
    }
    public void removeElseBehaviorListener(BehaviorListener l){
           elseListener.removeElement(l);
    }
    public void addElseDecisionListener(DecisionListener l){
           elseListener.addElement(l);
    }
    public void removeElseDecisionListener(DecisionListener l){
           elseListener.removeElement(l);
    }

}
