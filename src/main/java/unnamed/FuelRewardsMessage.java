/*
 * Immutable pair of a text and a type compared by value; either field may be null.
 */
package unnamed;

public final class FuelRewardsMessage {
    public final String text;
    public final String type;

    public FuelRewardsMessage(String text, String type) {
        this.text = text;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelRewardsMessage)) {
            return false;
        }
        FuelRewardsMessage fuelRewardsMessage = (FuelRewardsMessage) obj;
        if (Preconditions3.areEqual(this.text, fuelRewardsMessage.text) && Preconditions3.areEqual(this.type, fuelRewardsMessage.type)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Null fields hash as 0 and text is weighted by 31, so text "a" with a null type gives 97
        // · 31 = 3007.
        return (this.type == null ? 0 : this.type.hashCode()) + ((this.text == null ? 0 : this.text.hashCode()) * 31);
    }

    public String toString() {
        // Prints both fields in the form FuelRewardsDisplayMessage(text=..., type=...).
        return StringBuilderUtils.build(new StringBuilder("FuelRewardsDisplayMessage(text=").append(this.text).append(", type="), this.type, ")");
    }
}
