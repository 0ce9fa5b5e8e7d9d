/*
 * Holds DEFAULT_FLAGS as 0; loading the class also calls getClassLoader and discards the result.
 */
package app.common;

public abstract class ModuleConstants {
	public static final int DEFAULT_FLAGS = 0;

	static {
		ModuleConstants.class.getClassLoader();
	}
}
