package pelsator;

import java.awt.geom.Point2D;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.StringTokenizer;

/**
 * BDribble is a behavior that moves the ball to an absolute final position while simultaneously moving the player to the final
 * position. When successive calls to this functionality are made from the same activity trace, the ball may be moved down the
 * field slowly, with the player dribbling.
 * 
 */

public class BDribble implements BehaviorListener, Serializable {
	/**
	 * These beans keep no state between calls that matters. Every field below that is not a
	 * property is overwritten at the start of behave.
	 */
	private PlayerFoundation player; // The player to which these beans are attached
	private Activity activity; // The current activity in which these beans are used
	private Input input;
	private Object source; // The object (e.g., IFStateCounterEq) that generated this FunctionalityEvent

	/**
	 * className, methodName and methodParams are only read when method is true. Otherwise the
	 * target comes from finalPosition alone.
	 */
	private String className = "RobocupUtilities"; // The class to invoke
	private String methodName = "getPoint"; // The method to execute
	private String methodParams = "String:goal r"; // The parameters passed to the method
	private boolean method = false; // True if a method should be called to determine where to dribble the ball to
	/**
	 * The format is "x, y", split at the first comma. Each half is either a plain number or one of
	 * the ballX/selfX (ballY/selfY) forms handled in behave.
	 */
	private String finalPosition = "52.5, 0"; // The absolute final position where the ball will be dribbled to

	/**
	 * Behave moves the ball to an absolute final position while simultaneously moving the player to the final position. When
	 * successive calls to this functionality are made from the same activity trace, the ball may move downfield at a fairly
	 * regular pace, with the player dribbling the ball.
	 * 
	 * @param evt The FunctionalityEvent that triggered this behavior
	 */
	public void behave(FunctionalityEvent evt) {
		source = evt.getSource();
		player = evt.getPlayer();
		activity = evt.getActivity();
		input = evt.getInput();

		try {
			// With no ball information nothing is dribbled on this call. The player turns and
			// waits for a later call.
			if (player.wm.getBallInfo() == null) {
				player.ru.turn(45.0); // random value, work on a better solution TODO
				return;
			}

			Point2D.Double point = null;

			// To enable additional computation, call any method that the user has entered
			if (method) {
				// The following code is needed to get the actual classes that corresponds to the type names
				Class cl = Class.forName("pelsator." + className);
				// Inside this block the local Method named method shadows the boolean field.
				Object result = null;

				// These stay null when methodParams is empty. Reflection treats that as a method
				// with no parameters, called with no arguments.
				Class[] Params = null;
				Object[] whichParams = null;
				// Call methodName as defined; parse methodParams to get the type information
				if (!methodParams.equals("")) {
					// methodParams is a comma-separated list of Type:value pairs. For example, the
					// default "String:goal r" gives one String argument, "goal r". Values can
					// contain neither ',' nor ':', and only their ends are trimmed.
					StringTokenizer st = new StringTokenizer(methodParams, ",");
					Params = new Class[st.countTokens()];
					whichParams = new Object[st.countTokens()];

					for (int i = 0; i < Params.length; i++) {
						StringTokenizer dt = new StringTokenizer(st.nextToken().trim(), ":");
						if (dt.countTokens() != 2)
							System.out.println("ERROR: BDribble cannot invoke the specified method; parameter formatting incorrect");

						String parameterType = dt.nextToken().trim(); // What is the type of this parameter

						// Only "Double" and "String" are recognised here, case-sensitively. Double
						// maps to java.lang.Double, so the target method must declare boxed Double
						// parameters, not double.
						if (parameterType.equals("Double")) { // Is the parameter a Double?
							Params[i] = Double.class; // Add the class object

							whichParams[i] = new Double(dt.nextToken().trim()); // Get the parameter value

							// Is the parameter a String?
						} else if (parameterType.equals("String")) {
							Params[i] = String.class; // Add the class object

							whichParams[i] = dt.nextToken().trim(); // Get the parameter value
						}
					}
				}

				// getMethod finds only public methods, declared or inherited, whose parameter
				// types match Params exactly.
				Method method = cl.getMethod(methodName, Params); // Get the actual method object

				// The receiver is picked by a case-insensitive name match, but Class.forName above
				// is case-sensitive, so className must already be spelled exactly.
				if (className.equalsIgnoreCase("RobocupUtilities"))
					result = method.invoke(player.ru, whichParams); // Call the method on the correct class instance
				else if (className.equalsIgnoreCase("PlayerFoundation"))
					result = method.invoke(player, whichParams); // Call the method on the correct class instance
				else if (className.equalsIgnoreCase("WorldModel"))
					result = method.invoke(player.wm, whichParams); // Call the method on the correct class instance
				else if (className.equalsIgnoreCase("Activity"))
					result = method.invoke(activity, whichParams); // Call the method on the correct class instance
				else
					System.out.println("ERROR: Class " + cl.toString() + " not handled in BDribble bean");

				// The invoked method must return a Point2D.Double. Any other type throws
				// ClassCastException, which the outer catch handles.
				point = (Point2D.Double) result;

				// On the right side both coordinates of the returned point are negated in place,
				// mirroring it through the centre. For example, (52.5, 0) becomes (-52.5, -0.0).
				// Unlike the finalPosition path, no clamping follows.
				if (player.wm.self.getSide() == 'r') {
					point.x = -1.0 * point.getX();
					point.y = -1.0 * point.getY();
				}
			} else {
				// Figure out the absolute final position where the ball will be dribbled to
				int comma; // Location of comma in finalPosition
				// Both start at 0.0, and a half that fails to parse keeps that value. With no
				// comma at all the target is (0, 0).
				double FinalX = 0.0, FinalY = 0.0; // Absolute final position to where to dribble the ball
				int plus; // Does the first coordinate have the form `ballX + num' (e.g. ballX + 10)?
				int minus; // Does the first coordinate have the form `ballX - num' (e.g. ballX - 10)?
				int times; // Does the first coordinate have the form `ballX * num' (e.g. ballX * 2)?
				int divide; // Does the first coordinate have the form `ballX / num' (e.g. ballX / 3)?
				String XParameter, YParameter; // First and second parameters specified by the user
				String temp; // Temporary String
				DynamicObjectInfo Self = player.wm.self; // What the agent thinks about itself
				DynamicObjectInfo Ball = player.wm.getBallInfo(); // What the agent thinks about the ball

				// Only the first comma splits. Everything after it, including any further commas,
				// is taken as the y part.
				comma = finalPosition.indexOf(',');
				// Parameters exist?
				if (comma != -1) {
					XParameter = finalPosition.substring(0, comma).trim(); // The first entered parameter, which should be
																			// an x-coordinate
					YParameter = finalPosition.substring(comma + 1).trim(); // The second entered parameter, which should be
																			// a y-coordinate

					try {
						// A plain number is given from the left side's view and negated for the
						// right side. For example, the default "52.5, 0" gives x = -52.5 there. A
						// negative number such as "-10" parses here and never reaches the '-' form
						// below.
						FinalX = Double.parseDouble(XParameter); // Try to set the X-coordinate of self
						if (player.wm.self.getSide() == 'r')
							FinalX *= -1.0;
					} catch (Exception e) {
						// This is reached only when XParameter is not a plain number. Operators
						// are tried in the order + - * /, and the first one present decides the
						// split; '-' only where there is no * or /. For example, "ballX + -5"
						// splits at '+' and adds -5, and "ballX * -2" splits at '*'.
						try {
							// Does the parameter have the form ballX + num (e.g. ballX + 10)?
							plus = XParameter.indexOf('+');
							// Does the paramter have the form ballX - num (e.g. ballX - 5)?
							minus = XParameter.indexOf('-');
							// Does the parameter have the form ballX * num (e.g. ballX * 10)?
							times = XParameter.indexOf('*');
							// Does the parameter have the form ballX / num (e.g. ballX / 2)?
							divide = XParameter.indexOf('/');

							// Try other ways or entering parameters; `unofficial' paramters
							// ballX
							if (XParameter.equals("ballX"))
								FinalX = Ball.getAbsoluteFieldPosition().getX();
							// selfX
							else if (XParameter.equals("selfX"))
								FinalX = Self.getAbsoluteFieldPosition().getX();
							// ballX + num
							else if (plus != -1) {
								temp = XParameter.substring(0, plus).trim();
								XParameter = XParameter.substring(plus + 1).trim();

								if (temp.equals("ballX")) {
									// On the right side the offset is subtracted, so it is
									// mirrored like a plain number. For example, with the ball at
									// x = 10, "ballX + 5" gives 15 on the left and 5 on the right.
									// The ball and self positions themselves are used unmirrored.
									if (player.wm.self.getSide() == 'l')
										FinalX = Ball.getAbsoluteFieldPosition().getX() + Double.parseDouble(XParameter);
									else
										FinalX = Ball.getAbsoluteFieldPosition().getX() - Double.parseDouble(XParameter);
									// selfX + num
								} else if (temp.equals("selfX")) {
									if (player.wm.self.getSide() == 'l')
										FinalX = Self.getAbsoluteFieldPosition().getX() + Double.parseDouble(XParameter);
									else
										FinalX = Self.getAbsoluteFieldPosition().getX() - Double.parseDouble(XParameter);
								} else
									System.out.println("ERROR: Syntax for the X coordinate is: ballX + double");
								// ballX - num
							} else if (minus != -1 && times == -1 && divide == -1) {
								// This is mirrored the opposite way to '+': on the right side the
								// offset is added.
								temp = XParameter.substring(0, minus).trim();
								XParameter = XParameter.substring(minus + 1).trim();

								if (temp.equals("ballX")) {
									if (player.wm.self.getSide() == 'l')
										FinalX = Ball.getAbsoluteFieldPosition().getX() - Double.parseDouble(XParameter);
									else
										FinalX = Ball.getAbsoluteFieldPosition().getX() + Double.parseDouble(XParameter);

									// selfX - num
								} else if (temp.equals("selfX")) {
									if (player.wm.self.getSide() == 'l')
										FinalX = Self.getAbsoluteFieldPosition().getX() - Double.parseDouble(XParameter);
									else
										FinalX = Self.getAbsoluteFieldPosition().getX() + Double.parseDouble(XParameter);
								} else
									System.out.println("ERROR: Syntax for the X coordinate is: ballX - double");
								// ballX * num
							} else if (times != -1) {
								temp = XParameter.substring(0, times).trim();
								XParameter = XParameter.substring(times + 1).trim();

								// Products and quotients are not mirrored for the right side.
								// "ballX / 0" with a nonzero ball x yields an infinity, which the
								// clamp below pulls to ±52.5.
								if (temp.equals("ballX"))
									FinalX = Ball.getAbsoluteFieldPosition().getX() * Double.parseDouble(XParameter);
								// selfX * num
								else if (temp.equals("selfX"))
									FinalX = Self.getAbsoluteFieldPosition().getX() * Double.parseDouble(XParameter);
								else
									System.out.println("ERROR: Syntax for the X coordinate is: ballX * double");
								// ballX / num
							} else if (divide != -1) {
								temp = XParameter.substring(0, divide).trim();
								XParameter = XParameter.substring(divide + 1).trim();

								if (temp.equals("ballX"))
									FinalX = Ball.getAbsoluteFieldPosition().getX() / Double.parseDouble(XParameter);
								// selfX / num
								else if (temp.equals("selfX"))
									FinalX = Self.getAbsoluteFieldPosition().getX() / Double.parseDouble(XParameter);
								else
									System.out.println("ERROR: Syntax for the X coordinate is: ballX / double");
							} else
								System.out.println("ERROR: The X coordinate is specified incorrectly");
						} catch (Exception f) {
							// After any failure in the forms above FinalX keeps 0.0, and the
							// dribble still goes ahead.
							System.out.println("ERROR: The syntax for the X coordinate in BDribble is incorrect!");
							f.printStackTrace();
						}
					}

					try {
						// The Y coordinate is parsed and mirrored exactly like X, using ballY and
						// selfY.
						FinalY = Double.parseDouble(YParameter); // Try to set the Y-coordinate
						if (player.wm.self.getSide() == 'r')
							FinalY *= -1.0;
					} catch (Exception e) {
						try {
							// Does the parameter have the form ballY + num (e.g. ballY + 10)?
							plus = YParameter.indexOf('+');
							// Does the parameter have the form ballY - num (e.g. ballY - 5)?
							minus = YParameter.indexOf('-');
							// Does the parameter have the form balLY * num (e.g. ballY * 10)?
							times = YParameter.indexOf('*');
							// Does the parameter have the form ballY / num (e.g. ballY / 2)?
							divide = YParameter.indexOf('/');

							// Try other ways or entering parameters; `unofficial' paramters
							// ballY
							if (YParameter.equals("ballY"))
								FinalY = Ball.getAbsoluteFieldPosition().getY();
							// selfY
							else if (YParameter.equals("selfY"))
								FinalY = Self.getAbsoluteFieldPosition().getY();
							// ballY + num
							else if (plus != -1) {
								temp = YParameter.substring(0, plus).trim();
								YParameter = YParameter.substring(plus + 1).trim();

								if (temp.equals("ballY")) {
									// This uses the same mirroring as x. For example, with the
									// ball at y = -3, "ballY + 2" gives -1 on the left and -5 on
									// the right.
									if (player.wm.self.getSide() == 'l')
										FinalY = Ball.getAbsoluteFieldPosition().getY() + Double.parseDouble(YParameter);
									else
										FinalY = Ball.getAbsoluteFieldPosition().getY() - Double.parseDouble(YParameter);
									// selfY + num
								} else if (temp.equals("selfY")) {
									if (player.wm.self.getSide() == 'l')
										FinalY = Self.getAbsoluteFieldPosition().getY() + Double.parseDouble(YParameter);
									else
										FinalY = Self.getAbsoluteFieldPosition().getY() - Double.parseDouble(YParameter);
								} else
									System.out.println("ERROR: Syntax for the Y coordinate is: ballY + double");
								// ballY - num
							} else if (minus != -1 && times == -1 && divide == -1) {
								temp = YParameter.substring(0, minus).trim();
								YParameter = YParameter.substring(minus + 1).trim();

								if (temp.equals("ballY")) {
									if (player.wm.self.getSide() == 'l')
										FinalY = Ball.getAbsoluteFieldPosition().getY() - Double.parseDouble(YParameter);
									else
										FinalY = Ball.getAbsoluteFieldPosition().getY() + Double.parseDouble(YParameter);
									// selfY - num
								} else if (temp.equals("selfY")) {
									if (player.wm.self.getSide() == 'l')
										FinalY = Self.getAbsoluteFieldPosition().getY() - Double.parseDouble(YParameter);
									else
										FinalY = Self.getAbsoluteFieldPosition().getY() + Double.parseDouble(YParameter);
								} else
									System.out.println("ERROR: Syntax for the Y coordinate is: ballY - double");
								// ballY * num
							} else if (times != -1) {
								temp = YParameter.substring(0, times).trim();
								YParameter = YParameter.substring(times + 1).trim();

								if (temp.equals("ballY"))
									FinalY = Ball.getAbsoluteFieldPosition().getY() * Double.parseDouble(YParameter);
								// selfY * num
								else if (temp.equals("selfY"))
									FinalY = Self.getAbsoluteFieldPosition().getY() * Double.parseDouble(YParameter);
								else
									System.out.println("ERROR: Syntax for the Y coordinate is: ballY * double");
								// ballY / num
							} else if (divide != -1) {
								temp = YParameter.substring(0, divide).trim();
								YParameter = YParameter.substring(divide + 1).trim();

								if (temp.equals("ballY"))
									FinalY = Ball.getAbsoluteFieldPosition().getY() / Double.parseDouble(YParameter);
								// selfY / num
								else if (temp.equals("selfY"))
									FinalY = Self.getAbsoluteFieldPosition().getY() / Double.parseDouble(YParameter);
								else
									System.out.println("ERROR: Syntax for the Y coordinate is: ballY / double");
							} else
								System.out.println("ERROR: The Y coordinate is specified incorrectly");
						} catch (Exception f) {
							System.out.println("ERROR: The syntax for the Y coordinate in BDribble is incorrect!");
							f.printStackTrace();
						}
					}
				} else
					System.out
							.println("ERROR: BDribble coordinates are specified incorrectly. Correct syntax is: (10, 20) or (ballX + 10, selfY - 5) without parenthesis");

				// Keep the target point within the field boundaries
				if (FinalX > 52.5)
					FinalX = 52.5;
				else if (FinalX < -52.5)
					FinalX = -52.5;

				// Clamping applies only to this finalPosition path. For example, "ballX * 2" with
				// the ball at x = 40 gives 80, which is clamped to 52.5.
				if (FinalY > 34.0)
					FinalY = 34.0;
				else if (FinalY < -34.0)
					FinalY = -34.0;

				point = new Point2D.Double(FinalX, FinalY);
			}

			// Call the dribbleBallToPoint method in RobocupUtilities that executes this behaviour
			player.ru.dribbleBallToPoint(point.getX(), point.getY());

		} // End try (looking for exceptions)
		catch (Exception e) {
			// Any exception, from reflection, parsing or the dribble itself, ends this call with a
			// printed trace. Nothing is retried.
			System.out.println("EXCEPTION: BDribble cannot invoke the specified method");
			e.printStackTrace();
		}
	} // End behave() Method

	/**
	 * Sets the player field.
	 * 
	 * @param player The player who is executing this behavior.
	 */
	public void setPlayer(PlayerFoundation player) {
		this.player = player;
	}

	/**
	 * @return The player field.
	 */
	public PlayerFoundation getPlayer() {
		return player;
	}

	/**
	 * Sets the activity field.
	 * 
	 * @param activity The activity player is currently executing.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	/**
	 * @return The activity field.
	 */
	public Activity getActivity() {
		return activity;
	}

	/**
	 * Sets the current observation field.
	 * 
	 * @param input An observation received by the player
	 */
	public void setInput(Input input) {
		this.input = input;
	}

	/**
	 * @return The current observation field.
	 */
	public Input getInput() {
		return input;
	}

	/**
	 * Sets the method field.
	 * 
	 * @param method True if a method should be called to determine where to dribble the ball to.
	 */
	public void setMethod(boolean method) {
		this.method = method;
	}

	/**
	 * @return The method field.
	 */
	public boolean getMethod() {
		return method;
	}

	/**
	 * Sets the className field.
	 * 
	 * @param className The class the method to execute belongs to.
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * @return The className field.
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Sets the methodName field.
	 * 
	 * @param methodName The name of the method to execute.
	 */
	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	/**
	 * @return The methodName field.
	 */
	public String getMethodName() {
		return methodName;
	}

	/**
	 * Sets the methodParams field.
	 * 
	 * @param methodParams The parameters of the method specified in methodName.
	 */
	public void setMethodParams(String methodParams) {
		this.methodParams = methodParams;
	}

	/**
	 * @return The methodParams field.
	 */
	public String getMethodParams() {
		return methodParams;
	}

	/**
	 * Sets the finalPosition field.
	 * 
	 * @param finalPosition The absolute final position where the ball will be dribbled to.
	 */
	public void setFinalPosition(String finalPosition) {
		this.finalPosition = finalPosition;
	}

	/**
	 * @return The finalPosition field.
	 */
	public String getFinalPosition() {
		return finalPosition;
	}
}
