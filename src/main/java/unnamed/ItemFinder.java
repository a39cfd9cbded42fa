/*
 * Returns the items found for a query string and a LocationEntity.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemFinder {

  ArrayList findItems(String query, LocationEntity location);
}
