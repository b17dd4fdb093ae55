import com.dorrerio.perfdashboard.gui.EnviornmentName;
import com.dorrerio.perfdashboard.gui.PDFavParser;

import pac1.Bean.GraphUniqueKeyDTO;

/**
 * Runs the library's jobs on the work directory given as -DNS_WDIR; the arguments are derived-graph expressions.
 */
public class Example {
	public static void main(String[] args) {
		System.out.println("Environments: " + new EnviornmentName().getEnvName());
		PDFavParser parser = new PDFavParser();
		System.out.println("Favorites: " + parser.getHMofAllFavs().keySet());
		GraphUniqueKeyDTO[] keys = parser.getUniqueGraphNumbersFromExpressionList(args);
		if(keys == null) {
			System.out.println("No graph keys found.");
			return;
		}
		for(GraphUniqueKeyDTO key : keys) {
			System.out.println("Graph key: " + key);
		}
	}
}
