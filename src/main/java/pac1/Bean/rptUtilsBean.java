package pac1.Bean;

import java.util.regex.Pattern;

public class rptUtilsBean {
		// Splits at each occurrence of the literal delimiter, not a regex.
		public static String[] split(String text, String delimiter) {
			return text.split(Pattern.quote(delimiter), -1);
		}
}
