package pac1.Bean;

public class ParseDerivedExp {
		// Drops a derived function's name and the "(" before the group number: "SUM(10" gives "10".
		public static String replaceDerivedFunName(String groupPart) {
			return groupPart.substring(groupPart.lastIndexOf("(") + 1).trim();
		}
}
