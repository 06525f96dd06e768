/*
 * Moves the player to a configurable field point each time behave receives a FunctionalityEvent.
 * Every call first copies the player, activity, input and source from the event, replacing
 * whatever the setters stored. If the world model reports no ball, the player turns 45 degrees and
 * does not move. Otherwise the stored point is clamped to ±52.5 by ±34, negated on side 'r', and
 * passed to the player's move routine.
 */
package pelsator;

import java.io.Serializable;

public class BMove implements BehaviorListener, Serializable {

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

      // The clamped value is stored back, so an out-of-range setting such as -70 reads as -52.5
      // after the first call that sees the ball.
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

      if (player.wm.self.getSide() == 'r') {
        // Only the local copies are negated; a stored point (20, 5) gives a move to (-20, -5) on
        // side 'r' and remains (20, 5).
        targetX *= (-1.0);
        targetY *= (-1.0);
      }

      player.ru.move(targetX, targetY);
    } catch (Exception ex) {
          System.out.println("EXCEPTION: BMove cannot invoke " +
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
