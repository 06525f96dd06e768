package pelsator;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.StringTokenizer;

/**
 * BExecuteMethod(, a subsidiary behavior) is a behavior that is used to execute any public method in the Soccer Bean suite (on the player or the ball) to perform some action. The strings for the method name  (with parameters if any), specified by the user in the GUI, are passed as parameters to this behavior (by the functionality that calls this behavior). The node using this behavior specifies the class to invoke, if not already specified by the caller, and the method and parameters are taken care of by the properties entered by the user.
 * 
 */

public class BExecuteMethod implements BehaviorListener, Serializable {
	private PlayerFoundation player; // The player to which these beans are attached
	private Activity activity; // The current activity in which these beans are used
	private Input input;
	private Object source; // The object (e.g., IFStateCounterEq) that generated this FunctionalityEvent

	/**
	 * These values are defaults. className must name a class in the pelsator package, spelled
	 * exactly.
	 */
	private String className = "RobocupUtilities"; // The class to invoke
	private String methodName = "testBExecuteMethod"; // The method to execute
	private String methodParams = "String:EUREKA!!!!!"; // The parameters passed to the method

	/**
	 * Behave executes a public method using soccer bean primitives.
	 * 
	 * @param evt The FunctionalityEvent that triggered this behavior
	 */
	public void behave(FunctionalityEvent evt) {
		source = evt.getSource();
		player = evt.getPlayer();
		activity = evt.getActivity();
		input = evt.getInput();

		try {
			// Before kick-off nothing is executed at all, not even the turn below.
			if (player.wm.isPlayMode("before_kick_off"))
				return;

			// Without ball information the configured method is not called on this call. The
			// player turns instead.
			if (player.wm.getBallInfo() == null) {
				player.ru.turn(45.0); // arbitrary, work on a better solution TODO
				return;
			}

			// The following code is needed to get the actual classes that corresponds to the type names
			Class cl = Class.forName("pelsator." + className);
			Object result;

			// These stay null when methodParams is empty, meaning a method with no parameters
			// called with no arguments.
			Class[] Params = null;
			Object[] whichParams = null;
			if (!methodParams.equals("")) {
				// The format is a comma-separated list of Type:value pairs. For example, the
				// default "String:EUREKA!!!!!" passes one String. Values can contain neither ','
				// nor ':'.
				StringTokenizer st = new StringTokenizer(methodParams, ",");
				Params = new Class[st.countTokens()];
				whichParams = new Object[st.countTokens()];

				for (int i = 0; i < Params.length; i++) {
					StringTokenizer dt = new StringTokenizer(st.nextToken().trim(), ":");
					if (dt.countTokens() != 2) {
						System.out.println("ERROR: BExecuteMethod cannot invoke the specified method; parameter formatting incorrect");
						return;
					}

					String parameterType = dt.nextToken().trim();
					// Check that the parameter is of the correct type
					if (parameterType.equalsIgnoreCase("double")) {
						Params[i] = Double.TYPE; // Add the class object
						whichParams[i] = new Double(dt.nextToken().trim()); // Get the parameter value
					}
					// Is the parameter a String?
					else if (parameterType.equalsIgnoreCase("String")) {
						Params[i] = String.class; // Add the class object

						whichParams[i] = dt.nextToken().trim(); // Get the parameter value
					} else
						System.out.println("ERROR: BExecuteMethod does not currently support " + parameterType);
				}
			}

			Method method = cl.getMethod(methodName, Params); // Get the actual method object
			// The receiver is chosen by a case-insensitive name, while Class.forName above needs
			// the exact spelling. The return value is not used.
			if (className.equalsIgnoreCase("RobocupUtilities"))
				result = method.invoke(player.ru, whichParams); // Call the method on the correct class instance
			else if (className.equalsIgnoreCase("PlayerFoundation"))
				result = method.invoke(player, whichParams); // Call the method on the correct class instance
			else if (className.equalsIgnoreCase("WorldModel"))
				result = method.invoke(player.wm, whichParams); // Call the method on the correct class instance
			else if (className.equalsIgnoreCase("Activity"))
				result = method.invoke(activity, whichParams); // Call the method on the correct class instance
			else
				System.out.println("ERROR: Class " + cl.toString() + " not handled in BExecuteMethod bean");

		} // End try (looking for exceptions)
		catch (Exception e) {
			System.out.println("EXCEPTION: BExecuteMethod cannot invoke the specified method\n\tClass: " + className
					+ "\n\tMethod: " + this.methodName + "\n\tParameters: " + methodParams);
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
}
