/*
 * Kicks the ball toward a configurable field point each time behave receives a FunctionalityEvent.
 * Every call first copies the player, activity, input and source from the event, replacing
 * whatever the setters stored. If the world model reports no ball, the player turns 45 degrees
 * instead of kicking. Otherwise the stored target is clamped to ±52.5 by ±34, negated when the
 * player is on side 'r', and passed to the player's kick routine.
 */
package pelsator;

import java.io.Serializable;

public class BKick implements BehaviorListener, Serializable {

  private PlayerFoundation player;
  private Activity activity;
  private Input input;
  private double coordinateX = 0.0;
  private double coordinateY = 0.0;
  private Object source;

  public void behave(FunctionalityEvent e) {
    source = e.getSource();
    player = e.getPlayer();
    activity = e.getActivity();
    input = e.getInput();

    try {
      if (player.wm.getBallInfo() == null) {
        player.ru.turn(45.0);
        return;
      }

      // Clamping writes back into the fields, so a value of 60 set through setCoordinateX stays
      // 52.5 after the first call that sees the ball.
      if (coordinateX > 52.5)
        coordinateX = 52.5;
      else
        if (coordinateX < (-52.5))
          coordinateX = (-52.5);

      if (coordinateY > 34.0)
        coordinateY = 34.0;
      else
        if (coordinateY < (-34.0))
          coordinateY = (-34.0);

      // Mirror the target for the right side without altering the stored property
      double targetX = coordinateX;
      double targetY = coordinateY;

      // Example: a stored target (30, -10) is kicked toward (-30, 10) when the side is 'r'.
      if (player.wm.self.getSide() == 'r') {
        targetX = coordinateX * (-1.0);
        targetY = coordinateY * (-1.0);
      }

      player.ru.kickBallToPoint(targetX, targetY);
    } catch (Exception ex) {
          System.out.println("EXCEPTION: BKick cannot invoke " +
          "the specified method");
          ex.printStackTrace();
    }
  }

  public void setPlayer(PlayerFoundation p) {
      player = p;
    }
  public PlayerFoundation getPlayer() {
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
  public void setCoordinateX(double d) {
      coordinateX = d;
    }
  public double getCoordinateX() {
      return coordinateX;
    }
  public void setCoordinateY(double d) {
      coordinateY = d;
    }
  public double getCoordinateY() {
      return coordinateY;
    }
}
