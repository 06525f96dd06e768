/*
 * Behavior listener that, on each behave call, stores the event's source, player, activity and
 * input and then calls getBallInfo through player.wm. When it returns null, player.ru.turn is
 * called with 45.0; otherwise catchBall is called with the ball's direction.
 */
package pelsator;

import java.io.Serializable;

/*
 * BCatchBall.java (Basic Catch Ball)
 */

public class BCatchBall implements BehaviorListener, Serializable{

  /*------------------------------------------------------------------------
    Variables declaration
  ------------------------------------------------------------------------*/
  private PlayerFoundation player;
  private Activity activity;
  private Input input;
  private Object source;

 /*------------------------------------------------------------------------
    Invoked upon notification of events
  ------------------------------------------------------------------------*/

  public void behave(FunctionalityEvent e) {
    source=e.getSource();
    player=e.getPlayer();
    activity=e.getActivity();
    input=e.getInput();
    // Any exception, including one from an event without a player, is caught and printed, so it
    // never reaches the caller.
    try {
      if (player.wm.getBallInfo()==null) { // no ball information: turn to look for it
        player.ru.turn(45.0);
      } else { 
        // Ball info is fetched a second time here, and the direction comes from that second read.
        player.ru.catchBall(player.wm.getBallInfo().getDirection());
      }
    } catch (Exception x) {
      System.out.println("EXCEPTION: BCatchBall cannot invoke the specified method");
      x.printStackTrace();
    }   
  }

 /*------------------------------------------------------------------------
  Accessors
 ------------------------------------------------------------------------*/

  public void setPlayer(PlayerFoundation p) {player=p;}

  public PlayerFoundation getPlayer() {return player;}

  public void setActivity(Activity a) {activity=a;}

  public Activity getActivity() {return activity;}

  public void setInput(Input i) {input=i;}

  public Input getInput() {return input;}

 }
