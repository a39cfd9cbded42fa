/*
 * Immutable value for car wash payment details: a code, an optional expiry date, and a store
 * address and name, compared and hashed by all four fields.
 */
package unnamed;

import java.util.Date;

public final class CarwashPaymentDetails extends SsoWidgetState {
    public final Date expiryDate;
    public final String code;
    public final String storeAddress;
    public final String storeName;

    public CarwashPaymentDetails(String code, Date expiryDate, String storeAddress,
                                 String storeName) {
        // Only expiryDate may be null. The other three are checked here, and that is what lets
        // hashCode call their hashCode directly.
        Preconditions3.checkNotNullParameter(code, "code");
        Preconditions3.checkNotNullParameter(storeAddress, "storeAddress");
        Preconditions3.checkNotNullParameter(storeName, "storeName");

        this.code = code;
        this.expiryDate = expiryDate;
        this.storeAddress = storeAddress;
        this.storeName = storeName;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)
            return true;
        if(!(other instanceof CarwashPaymentDetails))
            return false;

        CarwashPaymentDetails other1 = (CarwashPaymentDetails) other;
        if(!Preconditions3.areEqual(this.code, other1.code))
            return false;
        else if(!Preconditions3.areEqual(this.expiryDate, other1.expiryDate))
            return false;
        else if(!Preconditions3.areEqual(this.storeAddress, other1.storeAddress))
            return false;
        else if(!Preconditions3.areEqual(this.storeName, other1.storeName))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash is ((code * 31 + expiry) * 31 + address) * 31 + name over the fields' hashes,
        // with a missing expiry date adding 0.
        return ((((this.code.hashCode() * 31 + (this.expiryDate == null ? 0 : this.expiryDate.hashCode())) * 31) +
                this.storeAddress.hashCode()) * 31) + this.storeName.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the label USPaymentsCarwashDetailsViewModel, not the class name.
        return "USPaymentsCarwashDetailsViewModel(code=" + this.code + ", " + "expiryDate=" +
                this.expiryDate + ", " + "storeAddress=" + this.storeAddress + ", " +
                "storeName=" + this.storeName + ")";
    }
}
