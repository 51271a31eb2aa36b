package unnamed;

public class Preconditions {
	/**
	 * Used inside assert: returns its condition.
	 */
	public static boolean check(boolean condition) {
		return condition;
	}
}
