/*
 * Value type for a tariff: equality and hash cover both lists, so tariffs with equal headers and
 * equal elements compare equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * A connector's tariff: the header rows shown above the prices and the price elements.
 */
public final class Tariff implements Serializable {
    /**
     * Raw lists; their contents are not checked here.
     */
    public final List headers;
    public final List elements;

    public Tariff(List headers, List elements) {
        this.headers = headers;
        this.elements = elements;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tariff)) {
            return false;
        }
        Tariff that = (Tariff) other;
        // Objects.equals lets a null list match only another null list.
        return Objects.equals(headers, that.headers) && Objects.equals(elements, that.elements);
    }

    @Override
    public int hashCode() {
        return Objects.hash(headers, elements);
    }
}
