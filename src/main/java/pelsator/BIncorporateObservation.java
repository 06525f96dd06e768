package pelsator;

import java.io.Serializable;
import java.util.Date;

/**
 * BIncorporateObservation is a behavior that incorporates a new observation into the player's world model and reacts to
 * referee messages that change the play mode.
 * 
 */

public class BIncorporateObservation implements BehaviorListener, Serializable {
  private PlayerFoundation player; // The player to which these beans are attached
  private Activity activity;       // The current activity in which these beans are used
  private Input input;
  private Object source;           // The object (e.g., IFStateCounterEq) that generated this FunctionalityEvent
  
  private boolean value = true;	     // The value of the boolean passed in
  
  /** Behave adds the current observation to the world model and handles play mode changes. 
   * @param evt The FunctionalityEvent that triggered this behavior
   */
  public void behave(FunctionalityEvent evt) {
    source = evt.getSource();
    player = evt.getPlayer();
    activity = evt.getActivity();
    input = evt.getInput();
    
    // Every input is added to the world model first. The play-mode checks below read the model
    // only after that.
    try {
      
      // Process new observation and incorporate its information into memory of previous sensations
      player.wm.addInput(input);
      
      // Take care of other specific input-related activities
      if ( input instanceof RefereeMessage ) {
	// The act event is removed before its time is changed and re-added afterwards, so the queue
	// never holds it under a time it was not inserted with. Its time becomes now, in milliseconds,
	// and the current cycle becomes this message's timestamp.
	if ( player.wm.isPlayMode("kick_off") ) {
	  player.deleteEventFromQueue(player.actEvent);
	  player.actEvent.time = (new Date()).getTime();
	  player.addEventToQueue(player.actEvent);
	  player.setCurrentCycle(input.getTimeStamp());
	} else if ( player.wm.isPlayMode("play_on") ) {
	  player.wm.forgetBall();
	  
	} else if ( player.wm.isPlayMode("goal") || player.wm.isPlayMode("before_kick_off")) {
	  try{
	    // This thread pauses for 100 ms. An interruption is ignored, and the reset below still
	    // happens.
	    Thread.sleep(100);
	  } catch(Exception e){}
	  
	  player.wm.forgetBall();
	  // After a goal or before kick-off the ball is forgotten and the player is moved back to its
	  // start location.
	  player.ru.move(player.getStartLocation());
	}
      }
      
    } // End try (looking for exceptions)
    catch ( Exception e ) {
      System.out.println("EXCEPTION: BIncorporateObservation cannot invoke the specified method");
      e.printStackTrace();
    }
  } // End behave() Method
  
  /** Sets the player field.
   * @param player The player who is executing this behavior.
   */
  public void setPlayer(PlayerFoundation player) { this.player = player; }
  /** @return The player field.
   */
  public PlayerFoundation getPlayer() { return player; }
  
  /** Sets the activity field.
   * @param activity The activity player is currently executing.
   */
  public void setActivity(Activity activity) { this.activity = activity; }
  /** @return The activity field.
   */
  public Activity getActivity() { return activity; }
  
  /** Sets the current observation field.
   * @param input An observation received by the player
   */
  public void setInput(Input input) { this.input = input; }
  /** @return The current observation field.
   */
  public Input getInput() { return input; }
  
  
  /** Sets the value field.
   * @param value Whether the input boolean bit was true or false
   */
  public void setValue(boolean value) { this.value = value; }
  /** @return The value field.
   */
  public boolean getValue() { return value; }
  
  
}
