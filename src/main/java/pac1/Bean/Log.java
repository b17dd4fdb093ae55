/*
 * Writes log messages to standard output as class.method: message; the file and user arguments are
 * accepted but never printed.
 */
package pac1.Bean;

public class Log {
		public static void debugLogAlways(String className, String methodName, String fileName, String userName, String message) {
			System.out.println(className + "." + methodName + ": " + message);
		}

		public static void stackTraceLog(String className, String methodName, String fileName, String userName, String message, Exception e) {
			debugLogAlways(className, methodName, fileName, userName, message + " " + e);
			e.printStackTrace();
		}
}
