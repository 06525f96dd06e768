/*
 * Decides whether the player's own absolute field position meets per-axis bounds and forwards the
 * event down a then or else branch. decide copies the player, activity and input out of the
 * incoming event and tests x and y with performRelationOn against coordinateX and coordinateY,
 * using relationX and relationY. It then hands a new event, carrying those values with this object
 * as source, to the first listener on the chosen branch; the listener vectors are filled through
 * the add and remove methods described by DSelfPositionBeanInfo.
 */
package pelsator;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Vector;

public class DSelfPosition implements DecisionListener, Serializable {

	private PlayerFoundation player;
	private Activity activity;
	private Input input;
	private Object source;
	
	/**
	 * Each branch keeps one vector shared by behavior and decision listeners, so registration
	 * order across both kinds decides which one comes first and receives the event.
	 */
	Vector thenListener = new Vector();
	Vector elseListener = new Vector();

	/**
	 * A bound starting with "*" leaves that axis free; any other value is parsed with
	 * Double.parseDouble on every decide call. With both defaults the then branch is always taken.
	 */
	private String coordinateX = "*";
	private String coordinateY = "*";
	private String relationX = "<"; 
	private String relationY = "<"; 
	
	private boolean decision = false;

	public void decide(FunctionalityEvent e) {
		source = e.getSource();
		player = e.getPlayer();
		activity = e.getActivity();
		input = e.getInput();
		
		// A parse failure or a missing world model lands in the catch, which dispatches
		// nothing.
		try{
			double x = player.wm.self.getAbsoluteFieldPosition().getX();
			double y = player.wm.self.getAbsoluteFieldPosition().getY();
			
			double boundX = 0.0f;
			double boundY = 0.0f;
			
			// "*" means the coordinate is not constrained
			if ((coordinateX.startsWith("*")) && (coordinateY.startsWith("*"))) {
				// With both axes free, the then branch is taken.
				this.decision = true;
			} else if (coordinateX.startsWith("*")) {
				boundY = Double.parseDouble(this.coordinateY);
				// Only y is tested: with coordinateX "*", coordinateY "3" and relationY ">", a
				// left-side player at y = 5 gives 5 > 3, so decision is true.
				this.decision = this.performRelationOn(y,this.relationY,boundY);
			} else if (coordinateY.startsWith("*")) {
				boundX = Double.parseDouble(this.coordinateX);
				this.decision = this.performRelationOn(x,this.relationX,boundX);
			} else {		
				boundX = Double.parseDouble(this.coordinateX);
				boundY = Double.parseDouble(this.coordinateY);
				
				// Both axes must hold. With bounds "10" and "5" and both relations "<", a
				// left-side player at (8, 6) passes x but fails y, so the else branch is taken.
				if (this.performRelationOn(x,this.relationX,boundX) && this.performRelationOn(y,this.relationY,boundY)) {this.decision = true;}
				else {this.decision = false;}
			}
			
		}catch(Exception ex) {
			System.out.println("EXCEPTION: DSelfPosition cannot invoke the specified method");
			ex.printStackTrace();
			return;
		}
		FunctionalityEvent eout = new FunctionalityEvent(this, player, activity, input); 
		
		Vector listeners;
		if (decision) {			
			synchronized (this) {
				// The copy is taken inside the lock and the listener is called outside it, so a
				// listener that adds or removes listeners during dispatch does not change the
				// vector being read.
				listeners = (Vector)this.thenListener.clone();
			}
			if (listeners.size() != 0) {
				// Only the first registered listener of the branch receives the event; an empty
				// branch does nothing, and a listener of neither known type only prints an error.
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

	// On the right side the field is mirrored, so the bound is negated and the comparison flipped
	private boolean performRelationOn (double value,String relation,double bound) {
		// rv stays false for an unrecognised relation, so an unsupported operator counts as the
		// condition failing.
		boolean rv = false;
		// Side 'l' compares value with bound directly. Any other side compares with -bound and the
		// reverse operator: for "<" and bound 10, x = -5 passes since -5 > -10, while x = -12
		// fails.
		int sign = -1;	
		
		if (relation.trim().equals("<")) {
			if (this.player.wm.self.getSide() == 'l'){
				if (value < bound) {rv = true;}
				else {rv = false;}
			} else {
				if (value > sign*bound) {rv = true;}
				else {rv = false;}
			}
		} else if (relation.trim().equals("<=")) {		
			if (this.player.wm.self.getSide() == 'l'){
				if (value <= bound) {rv = true;}
				else {rv = false;}
			} else {
				if (value >= sign*bound) {rv = true;}
				else {rv = false;}
			}
		} else if (relation.trim().equals(">")) {		
			if (this.player.wm.self.getSide() == 'l'){
				if (value > bound) {rv = true;}
				else {rv = false;}
			} else {
				if (value < sign*bound) {rv = true;}
				else {rv = false;}
			}
		} else if (relation.trim().equals(">=")) {		
			if (this.player.wm.self.getSide() == 'l'){
				if (value >= bound) {rv = true;}
				else {rv = false;}
			} else {
				if (value <= sign*bound) {rv = true;}
				else {rv = false;}
			}
			
		} else if (relation.trim().startsWith("=")) {
			// Reached for any relation starting with "=", such as "==". Doubles are compared
			// exactly, so only a position exactly equal to the bound passes.
			if (this.player.wm.self.getSide() == 'l'){
				if (value == bound) {rv = true;}
				else {rv = false;}
			} else {
				if (value == sign*bound) {rv = true;}
				else {rv = false;}
			}
		} else if (relation.trim().equals("!=")) {
			if (this.player.wm.self.getSide() == 'l'){
				if (value != bound) {rv = true;}
				else {rv = false;}
			} else {
				if (value != sign*bound) {rv = true;}
				else {rv = false;}
			}
		} else {
			System.out.println("ERROR: The used relational operator is not supported in DSelfPosition.");
		}
		return rv;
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

	/**
	 * Unboxing means a null Boolean throws NullPointerException. The stored decision is
	 * overwritten by the next decide call that gets past its checks.
	 */
	public void setDecision(Boolean decision){ 
		setDecision(decision.booleanValue());
	}
	
	public void setDecision(boolean decision){
		this.decision = decision;
	}
	
	public boolean getDecision(){ 
		return this.decision;
	}
	
	public void setRelationX(String r){
		this.relationX = r;
	}
	
	public String getRelationX(){
		return this.relationX;
	}
	
	public void setRelationY(String r){
		this.relationY = r;
	}
	
	public String getRelationY(){
		return this.relationY;
	}
	
	public void setCoordinateX(String c){
		this.coordinateX = c;
	}
	
	public String getCoordinateX(){
		return this.coordinateX;
	}
	
	public void setCoordinateY(String c){
		this.coordinateY = c;
	}
	
	public String getCoordinateY(){
		return this.coordinateY;
	}
	
	/**
	 * Adding appends even when the listener is already present; removing drops only its first
	 * equal occurrence.
	 */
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
