package pac1.Bean.Favorite.Utils;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

import pac1.Bean.Favorite.Core.FavoriteDTO;

public class FavoriteUtils {
		// Reads a Java-serialized FavoriteDTO; a file that is not one throws.
		public static FavoriteDTO deSerializeFavorite(String filePath, byte favType, byte readMode) throws Exception {
			try(FileInputStream file = new FileInputStream(filePath); ObjectInputStream in = new ObjectInputStream(file)) {
				return (FavoriteDTO)in.readObject();
			}
		}
}
