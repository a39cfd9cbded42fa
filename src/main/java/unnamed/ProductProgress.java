package unnamed;

import java.io.Serializable;

/**
 * A product's use so far (current of total, with the label that names the unit), as the balance
 * reports it.
 */
public final class ProductProgress implements Serializable {
    public final String current;
    public final String total;
    public final String label;

    public ProductProgress(String current, String total, String label) {
        this.current = current;
        this.total = total;
        this.label = label;
    }
}
