/*
 * Three callbacks taking an ActivityEvent: bind to a player, test for a match, then handle.
 */
package pelsator;

import java.util.EventListener;

/**
 * Listener interface implemented by activities.
 */

public interface ActivityListener extends EventListener {

  public void addActivity (ActivityEvent e);

  public void canHandle (ActivityEvent e);

  public void handle (ActivityEvent e);
  


}
