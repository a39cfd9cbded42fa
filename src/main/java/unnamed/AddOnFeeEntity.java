package unnamed;

import java.util.Objects;

/**
 * A fee a charging tariff adds on top of its elements (e.g. a session fee), with the fields of the
 * back end's add-on fee (AddOnFeeRemoteEntity).
 */
public final class AddOnFeeEntity {
    public final String name;
    public final String description;
    public final Double amount;
    public final String type;
    public final String feeCharged;

    public AddOnFeeEntity(String name, String description, Double amount, String type, String feeCharged) {
        this.name = name;
        this.description = description;
        this.amount = amount;
        this.type = type;
        this.feeCharged = feeCharged;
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
        return Objects.equals(name, that.name) && Objects.equals(description, that.description) && Objects.equals(amount, that.amount)
                && Objects.equals(type, that.type) && Objects.equals(feeCharged, that.feeCharged);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, description, amount, type, feeCharged);
    }
}
