/*
 * Mutable serializable holder for a product list and its flags, where each instance field starts
 * as null until it is assigned.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductSelectionState implements Serializable {
    public static final int SERIAL_VERSION = 0;
    public ArrayList<ProductItem> products;
    public Boolean visible;
    public Boolean enabled;
    public Long timestamp;
    public Boolean selected;
    public Boolean expanded;
}
