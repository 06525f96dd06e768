package pelsator;

import java.io.Serializable;

/**
 * Behavior that dashes the player toward a field point set through the coordinateX and coordinateY
 * properties, with the power of the power property.
 */
public class BDash implements BehaviorListener, Serializable {

  private PlayerFoundation player;
  private Activity activity;
  private Input input;
  private double coordinateX = 0.0;
  private double coordinateY = 0.0;
  private double power = 100.0;
  private Object source;

  /**
   * Every event overwrites player, activity and input, so values set earlier through the setters
   * are replaced here.
   */
  public void behave(FunctionalityEvent e) {
    source = e.getSource();
    player = e.getPlayer();
    activity = e.getActivity();
    input = e.getInput();
    try {
      // With no ball in view, the player turns 45 degrees instead of dashing this cycle.
      if (player.wm.getBallInfo() == null) {
        player.ru.turn(45.0);
        return;
      }

      // Out-of-range values are clamped to ±52.5 on x and ±34 on y, and the clamped value is
      // written back into the property.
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
        targetX *= (-1.0);
        targetY *= (-1.0);
      }

      // dashToPoint turns first when the point lies well off the body direction.
      player.ru.dashToPoint(power, targetX, targetY);
    } catch (Exception ex) {
          // Any failure, such as an event without a player, is printed and no dash is sent.
          System.out.println("EXCEPTION: BDash cannot invoke " +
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
  public void setPower(double d) {
      power = d;
    }
  public double getPower() {
      return power;
    }
}
