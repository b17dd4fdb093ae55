package pac1.Bean.Favorite.Core;

import java.io.Serializable;

/**
 * A dashboard favorite as the larger program saves it.
 */
public class FavoriteDTO implements Serializable {
		private static final long serialVersionUID = 1L;
}
