/*
 * Accessors for a station's location, name, recharge flag and raw port and charger lists.
 */
package unnamed;

import java.util.ArrayList;

public interface StationInfo2 {
    GeoLocation getLocation();
    boolean isShellRecharge();
    ArrayList getPorts();
    ArrayList getChargers();
    String getName();
}
