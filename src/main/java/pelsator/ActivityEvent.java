/*
 * Carries the player and an optional input to Activity's callbacks.
 */
package pelsator;

import java.util.EventObject;

/**
 * Activity event
 */

public class ActivityEvent extends EventObject { // object that has information of interest to functions in Activity

  private PlayerFoundation player;
  private Input input; 

  public ActivityEvent(Object source) {
    super(source);
    // The source must be a PlayerFoundation, or the cast throws ClassCastException during
    // construction.
    player = (PlayerFoundation) source;
    // Without an input argument the input stays null.
    input = null;
  }

  public ActivityEvent(Object source, Input input) {
    super(source);
    player = (PlayerFoundation) source;
    this.input = input;
  }

  public void setPlayer(PlayerFoundation p) {
    player=p;
  }

  public PlayerFoundation getPlayer() {
    return player;
  }

  public void setInput(Input i) {
    input=i;
  }

  public Input getInput() {
    return input;
  }
}
