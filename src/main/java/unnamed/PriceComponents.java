/*
 * Holds a price with its tariff type and compares by both, so two components built from the same
 * price and type are equal and hash alike.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.TariffType;

import java.io.Serializable;
import java.util.Objects;

/**
 * The price of a tariff element and what it is charged for (energy, time, flat...).
 */
public final class PriceComponents implements Serializable {
    public final Double price;
    public final TariffType tariffType;

    public PriceComponents(Double price, TariffType tariffType) {
        this.price = price;
        this.tariffType = tariffType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceComponents)) {
            return false;
        }
        PriceComponents that = (PriceComponents) other;
        // Objects.equals lets two null prices match; the tariff types are compared by reference.
        return Objects.equals(price, that.price) && tariffType == that.tariffType;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals and takes a null price without throwing.
        return Objects.hash(price, tariffType);
    }
}
