package pac1.Bean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DerivedDataProcessor {
		private static final Pattern GROUP_GRAPH = Pattern.compile("(.+)\\.([^.]+)\\.");

		// Splits a derived-graph expression into its operands at + - * / standing outside [ ].
		public String[] getTokens(String expression) {
			ArrayList<String> tokens = new ArrayList<String>();
			StringBuilder token = new StringBuilder();
			boolean inVector = false;
			// The "+" added at the end closes the last operand.
			for(char c : (expression + "+").toCharArray()) {
				if(c == '[' || c == ']')
					inVector = (c == '[');
				if(!inVector && "+-*/".indexOf(c) >= 0) {
					if(token.toString().trim().length() > 0)
						tokens.add(token.toString().trim());
					token.setLength(0);
				} else {
					token.append(c);
				}
			}
			return tokens.toArray(new String[0]);
		}

		// Gives {group part, graph number, "[vector]"} of a token such as "SUM(10.2.[Tier-A]))", or null.
		public String[] getStringArray(String token) {
			int open = token.indexOf("[");
			int close = token.indexOf("]", open + 1);
			if(open < 0 || close < 0)
				return null;
			Matcher matcher = GROUP_GRAPH.matcher(token.substring(0, open));
			if(!matcher.matches())
				return null;
			return new String[]{matcher.group(1), matcher.group(2), token.substring(open, close + 1)};
		}
}
