/*
 * Identifies a graph by group, graph number and vector; the display name is stored but left out of
 * equality, hashing and printing, so keys that differ only in name count as one.
 */
package pac1.Bean;

import java.util.Objects;

/**
 * Identifies one graph by group, graph number and vector.
 */
public class GraphUniqueKeyDTO {
		private int groupId;
		private int graphId;
		private String vectorName;
		private String graphName;

		public GraphUniqueKeyDTO(int groupId, int graphId, String vectorName, String graphName) {
			this.groupId = groupId;
			this.graphId = graphId;
			this.vectorName = vectorName;
			this.graphName = graphName;
		}

		public boolean equals(Object obj) {
			if(!(obj instanceof GraphUniqueKeyDTO))
				return false;
			GraphUniqueKeyDTO other = (GraphUniqueKeyDTO)obj;
			return groupId == other.groupId && graphId == other.graphId && Objects.equals(vectorName, other.vectorName);
		}

		public int hashCode() {
			return Objects.hash(groupId, graphId, vectorName);
		}

		public String toString() {
			// Group 10, graph 2, vector Tier-A prints as 10.2.[Tier-A].
			return groupId + "." + graphId + ".[" + vectorName + "]";
		}
}
