/*
 * Shoots the ball toward a target that comes either from a method invoked by reflection or from a
 * coordinate string, chosen by the method flag. Each behave call copies the player, activity,
 * input and source from its event. If no ball is seen it turns 45 degrees; otherwise it resolves
 * the target and passes it to the player's shoot routine. The string form "x, y" accepts plain
 * numbers, or ballX/selfX (ballY/selfY) alone or with one operator and a number, with mirroring
 * that depends on the side, and the result is clamped to ±52.5 by ±34.
 */
package pelsator;

import java.awt.geom.Point2D;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.StringTokenizer;

public class BShoot implements BehaviorListener, Serializable {

  private PlayerFoundation player;
  private Activity activity;
  private Input input;
  private Object source;
  /**
   * Simple class name, looked up in package pelsator with exact case; the same name also selects
   * which of four objects the method is invoked on, compared ignoring case.
   */
  private String className = "RobocupUtilities";
  private String methodName = "getPoint";
  /**
   * Comma-separated Type:value pairs, where Type is Double or String; an empty string means a
   * method with no arguments. The default passes the single String "goal r".
   */
  private String methodParams = "String:goal r";
  /**
   * True selects the reflective path; false, the default, parses finalPosition.
   */
  private boolean method = false;
  /**
   * Parsed on every call when method is false: an x part and a y part split at the first comma.
   */
  private String finalPosition = "52.5, 0";

  public void behave(FunctionalityEvent e) {
    source = e.getSource();
    player = e.getPlayer();
    activity = e.getActivity();
    input = e.getInput();
    try {
      // Without ball information no target is resolved, so neither the reflective call nor the
      // string parsing runs on this call.
      if (player.wm.getBallInfo() == null) {
        player.ru.turn(45.0);
        return;
      }

      Point2D.Double fPos = null;

      if (method) {
        // Obtain the target point by invoking the configured method reflectively
        Class c = java.lang.Class.forName("pelsator." + className);
        Method m;
        Class[] parameterTypes = null;
        Object[] args = null;

        // When methodParams is empty, parameterTypes and args stay null, which getMethod and
        // invoke treat as an empty parameter list.
        if (!methodParams.equals("")) {
          StringTokenizer st1 = new StringTokenizer(methodParams, ",");
          int paramCount = st1.countTokens();
          parameterTypes = new Class [paramCount];
          args = new Object [paramCount];

          // Example: "Double:1.5, String:goal l" yields types (Double, String) and arguments (1.5,
          // "goal l").
          for (int i = 0; i < paramCount; i++) {
            StringTokenizer st2 = new StringTokenizer((st1.nextToken()).trim(),
                                                      ":");

            // The count check only prints; the token is still processed, so a pair with no colon
            // makes the second nextToken throw and the outer handler catches it.
            if (st2.countTokens() != 2)
              System.out.println("ERROR: BShoot cannot invoke the specified " +
                                 "method; parameter formatting incorrect");

            String dataType = (st2.nextToken()).trim();

            if (dataType.equals("Double")) {
              parameterTypes[i] = Double.class;
              // The type is the wrapper Double, so getMethod finds only methods declared with a
              // Double parameter, not a primitive double. Type names other than Double and String
              // leave that slot's type and argument null.
              args[i] = new Double((st2.nextToken()).trim());
            } else if (dataType.equals("String")) {
              parameterTypes[i] = String.class;
              args[i] = (st2.nextToken()).trim();
            }
          }
        }

        // getMethod needs the exact parameter types built above and throws if no public method
        // matches; the outer handler catches this.
        m = c.getMethod(methodName, parameterTypes);
        java.lang.Object returned = null;

        // With the defaults this calls player.ru.getPoint("goal r"). An unmatched class name
        // prints an error and leaves returned null.
        if (className.equalsIgnoreCase("RobocupUtilities"))
          returned = m.invoke(player.ru, args);
        else if (className.equalsIgnoreCase("PlayerFoundation"))
          returned = m.invoke(player, args);
        else if (className.equalsIgnoreCase("WorldModel"))
          returned = m.invoke(player.wm, args);
        else if (className.equalsIgnoreCase("Activity"))
          returned = m.invoke(activity, args);
        else
          System.out.println("ERROR: Class " + c.toString() +
                             " not handled in BShoot bean");

        // A null result reaches fPos.getX() below and throws; the outer handler prints it and no
        // shot is made.
        fPos = (Point2D.Double)returned;

        // The returned point object itself is negated on side 'r'; this path applies no clamping.
        if (player.wm.self.getSide() == 'r') {
          fPos.x = (-1.0) * fPos.getX();
          fPos.y = (-1.0) * fPos.getY();       
        }
      } else {
        // Evaluate finalPosition string
        double finalPositionX = 0.0;
        double finalPositionY = 0.0;
        DynamicObjectInfo self = player.wm.self;
        DynamicObjectInfo ball = player.wm.getBallInfo();

        // With the default "52.5, 0", posx is "52.5" and posy is "0".
        int index = finalPosition.indexOf(',');

        if (index != -1) {
          String posx = (finalPosition.substring(0,index)).trim();
          String posy = (finalPosition.substring(index+1)).trim();

          try {
            // A plain number is taken in the player's own frame and negated on side 'r'; anything
            // else fails to parse and falls through to the expression grammar.
            finalPositionX = Double.parseDouble(posx);

            if (player.wm.self.getSide() == 'r') {
              finalPositionX = finalPositionX * (-1.0);
            }
          } catch (Exception e1) {
            // Operators are tested in the order + - * /, and the split happens at the first match;
            // '-' only where there is no * or /. So "ballX + -3" splits at '+' and parses "-3" as
            // the operand, and "ballX * -2" splits at '*'.
            try {
              int plus = posx.indexOf('+');
              int minus = posx.indexOf('-');
              int times = posx.indexOf('*');
              int divide = posx.indexOf('/');

              // ballX and selfX alone give the absolute field x and are not mirrored.
              if (posx.equals("ballX"))
                finalPositionX = ball.getAbsoluteFieldPosition().getX();
              else if (posx.equals("selfX"))
                finalPositionX = self.getAbsoluteFieldPosition().getX();
              else if (plus != -1) {
                String opx = (posx.substring(0,plus)).trim();
                String vpx = (posx.substring(plus+1)).trim();

                // For '+' the offset is added on side 'l' and subtracted on side 'r'. Example:
                // ball at x = 10 with "ballX + 3" gives 13 on the left and 7 on the right.
                if (opx.equals("ballX")) {
                  if (player.wm.self.getSide() == 'l') {
                    finalPositionX = ball.getAbsoluteFieldPosition().getX()
                                   + Double.parseDouble(vpx);
                  } else {
                    finalPositionX = ball.getAbsoluteFieldPosition().getX()
                                   - Double.parseDouble(vpx);
                  }
                } else if (opx.equals("selfX")) {
                  if (player.wm.self.getSide() == 'l') {
                    finalPositionX = self.getAbsoluteFieldPosition().getX()
                                   + Double.parseDouble(vpx);
                  } else {
                    finalPositionX = self.getAbsoluteFieldPosition().getX()
                                   - Double.parseDouble(vpx);
                  }
                } else {
                  System.out.println("ERROR: Syntax for the X coordinate " +
                                     "is: ballX + double");
                }
              } else if (minus != -1 && times == -1 && divide == -1) {
                String opx = (posx.substring(0,minus)).trim();
                String vpx = (posx.substring(minus+1)).trim();

                if (opx.equals("ballX")) {
                  if (player.wm.self.getSide() == 'l') {
                    finalPositionX = ball.getAbsoluteFieldPosition().getX()
                                   - Double.parseDouble(vpx);
                  } else {
                    finalPositionX = ball.getAbsoluteFieldPosition().getX()
                                   + Double.parseDouble(vpx);
                  }
                } else if (opx.equals("selfX")) {
                  if (player.wm.self.getSide() == 'l') {
                    finalPositionX = self.getAbsoluteFieldPosition().getX()
                                   - Double.parseDouble(vpx);
                  } else {
                    finalPositionX = self.getAbsoluteFieldPosition().getX()
                                   + Double.parseDouble(vpx);
                  }
                } else {
                  System.out.println("ERROR: Syntax for the X coordinate " +
                                     "is: ballX - double");
                }
              } else if (times != -1) {
                String opx = (posx.substring(0,times)).trim();
                String vpx = (posx.substring(times+1)).trim();

                if (opx.equals("ballX"))
                  finalPositionX = ball.getAbsoluteFieldPosition().getX()
                                 * Double.parseDouble(vpx);
                else if (opx.equals("selfX"))
                  finalPositionX = self.getAbsoluteFieldPosition().getX()
                                 * Double.parseDouble(vpx);
                else
                  System.out.println("ERROR: Syntax for the X coordinate " +
                                     "is: ballX * double");
              } else if (divide != -1) {
                String opx = (posx.substring(0,divide)).trim();
                String vpx = (posx.substring(divide+1)).trim();

                if (opx.equals("ballX"))
                  finalPositionX = ball.getAbsoluteFieldPosition().getX()
                                 / Double.parseDouble(vpx);
                else if (opx.equals("selfX"))
                  finalPositionX = self.getAbsoluteFieldPosition().getX()
                                 / Double.parseDouble(vpx);
                else
                  System.out.println("ERROR: Syntax for the X coordinate " +
                                     "is: ballX / double");
              } else {
                System.out.println("ERROR: The X coordinate is specified incorrectly");
              }
            } catch (Exception e2) {
              System.out.println("ERROR: The syntax for the X coordinate " +
                                 "in BShoot is incorrect!");
              e2.printStackTrace();
            }
          }

          // The y part follows the same grammar as x, using ballY and selfY, with the same sign
          // rules for side 'r'.
          try {
            finalPositionY = Double.parseDouble(posy);

            if (player.wm.self.getSide() == 'r') {
              finalPositionY = finalPositionY * (-1.0);
            }
          } catch (Exception e1) {
            try {
              int plus = posy.indexOf('+');
              int minus = posy.indexOf('-');
              int times = posy.indexOf('*');
              int divide = posy.indexOf('/');

              if (posy.equals("ballY"))
                finalPositionY = ball.getAbsoluteFieldPosition().getY();
              else if (posy.equals("selfY"))
                finalPositionY = self.getAbsoluteFieldPosition().getY();
              else if (plus != -1) {
                String opy = (posy.substring(0,plus)).trim();
                String vpy = (posy.substring(plus+1)).trim();

                // Example: ball at y = 5 with "ballY + 2" gives 7 on side 'l' and 3 on side 'r'.
                if (opy.equals("ballY")) {
                  if (player.wm.self.getSide() == 'l') {                   
                    finalPositionY = ball.getAbsoluteFieldPosition().getY()
                                   + Double.parseDouble(vpy);
                  } else {
                    finalPositionY = ball.getAbsoluteFieldPosition().getY()
                                   - Double.parseDouble(vpy);
                  }
                } else if (opy.equals("selfY")) {
                  if (player.wm.self.getSide() == 'l') {
                    finalPositionY = self.getAbsoluteFieldPosition().getY()
                                   + Double.parseDouble(vpy);
                  } else {
                    finalPositionY = self.getAbsoluteFieldPosition().getY()
                                   - Double.parseDouble(vpy);
                  }
                } else {
                  System.out.println("ERROR: Syntax for the Y coordinate " +
                                     "is: ballY + double");
                }
              } else if (minus != -1 && times == -1 && divide == -1) {
                String opy = (posy.substring(0,minus)).trim();
                String vpy = (posy.substring(minus+1)).trim();

                if (opy.equals("ballY")) {
                  if (player.wm.self.getSide() == 'l') {
                    finalPositionY = ball.getAbsoluteFieldPosition().getY()
                                   - Double.parseDouble(vpy);
                  } else {
                    finalPositionY = ball.getAbsoluteFieldPosition().getY()
                                   + Double.parseDouble(vpy);
                  }
                } else if (opy.equals("selfY")) {
                  if (player.wm.self.getSide() == 'l') {
                    finalPositionY = self.getAbsoluteFieldPosition().getY()
                                   - Double.parseDouble(vpy);
                  } else {
                    finalPositionY = self.getAbsoluteFieldPosition().getY()
                                   + Double.parseDouble(vpy);
                  }
                } else {
                  System.out.println("ERROR: Syntax for the Y coordinate " +
                                     "is: ballY - double");
                }
              } else if (times != -1) {
                String opy = (posy.substring(0,times)).trim();
                String vpy = (posy.substring(times+1)).trim();

                if (opy.equals("ballY"))
                  finalPositionY = ball.getAbsoluteFieldPosition().getY()
                                 * Double.parseDouble(vpy);
                else if (opy.equals("selfY"))
                  finalPositionY = self.getAbsoluteFieldPosition().getY()
                                 * Double.parseDouble(vpy);
                else
                  System.out.println("ERROR: Syntax for the Y coordinate " +
                                     "is: ballY * double");
              } else if (divide != -1) {
                String opy = (posy.substring(0,divide)).trim();
                String vpy = (posy.substring(divide+1)).trim();

                if (opy.equals("ballY"))
                  finalPositionY = ball.getAbsoluteFieldPosition().getY()
                                 / Double.parseDouble(vpy);
                else if (opy.equals("selfY"))
                  finalPositionY = self.getAbsoluteFieldPosition().getY()
                                 / Double.parseDouble(vpy);
                else
                  System.out.println("ERROR: Syntax for the Y coordinate " +
                                     "is: ballY / double");
              } else {
                System.out.println("ERROR: The Y coordinate is specified incorrectly");
              }
            } catch (Exception e2) {
              System.out.println("ERROR: The syntax for the Y coordinate " +
                                 "in BShoot is incorrect!");
              e2.printStackTrace();
            }
          }
        } else {
          System.out.println("ERROR: BShoot coordinates are specified " +
                             "incorrectly. Correct syntax is: " +
                             "(10, 20) or (ballX + 10, selfY - 5) without " +
                             "parenthesis");
        }

        // Clamping comes after mirroring, and the limits are symmetric, so the same bounds apply
        // on either side.
        if (finalPositionX > 52.5)
          finalPositionX = 52.5;
        else
          if (finalPositionX < (-52.5))
            finalPositionX = (-52.5);

        if (finalPositionY > 34.0)
          finalPositionY = 34.0;
        else
          if (finalPositionY < (-34.0))
            finalPositionY = (-34.0);

        fPos = new Point2D.Double(finalPositionX, finalPositionY);
      }

      // Both paths meet here; fPos is null only if the reflective call returned null.
      player.ru.shootBallToPoint(fPos.getX(), fPos.getY());
    } catch (Exception ex) {
        System.out.println("EXCEPTION: BShoot cannot invoke " +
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
  public void setMethod(boolean m) {
      method = m;
    }
  public boolean getMethod() {
      return method;
    }
  public void setClassName(String className) {
      this.className = className;
    }
  public String getClassName() {
      return className;
    }
  public void setMethodName(String methodName) {
      this.methodName = methodName;
    }
  public String getMethodName() {
      return methodName;
    }
  public void setMethodParams(String methodParams) {
      this.methodParams = methodParams;
    }
  public String getMethodParams() {
      return methodParams;
    }

  /**
   * Not validated when set; the string is parsed again on each behave call, and errors are only
   * reported then.
   */
  public void setFinalPosition(String finalPosition) {
    this.finalPosition = finalPosition;
  }

  public String getFinalPosition() {
    return finalPosition;
  }
}
