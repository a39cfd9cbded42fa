package unnamed;

import java.util.Objects;

/**
 * A fee a charging tariff adds on top of its elements (e.g. a session fee).
 */
public final class AddOnFeeEntity {
    public final String type;
    public final String name;
    public final Double value;
    public final String unit;
    public final String currency;

    public AddOnFeeEntity(String type, String name, Double value, String unit, String currency) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOnFeeEntity)) {
            return false;
        }
        AddOnFeeEntity that = (AddOnFeeEntity) other;
        return Objects.equals(type, that.type) && Objects.equals(name, that.name) && Objects.equals(value, that.value)
                && Objects.equals(unit, that.unit) && Objects.equals(currency, that.currency);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, name, value, unit, currency);
    }
}
