/*
 * Immutable holder for the values shown for a fuelling transaction: pump, amount, payment method
 * with its icon, image and name, and an optional car wash. The payment method and name are
 * required at construction; the other reference fields may be null. equals compares all eight
 * fields, hashCode folds them with multiplier 31, and toString prints them under a view-model
 * label.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import kotlin.jvm.internal.Intrinsics;

/**
 * View model to hold a fueling transaction values
 */
public final class UsPaymentTransactionValues {

    public final String pumpNumber;
    public final String fuellingValue;
    public final USPaymentMethodEnum paymentMethodEnum;
    /**
     * A drawable resource id, compared as a plain int in equals.
     */
    public final int iconDrawable;
    public final String imageUrl;
    public final String name;
    public final boolean showCarwash;
    public final USPaymentsCarWashViewModel carwash;

    public UsPaymentTransactionValues(String pumpNumber, String fuellingValue, USPaymentMethodEnum paymentMethodEnum, int iconDrawable, String imageUrl, String name, boolean showCarwash, USPaymentsCarWashViewModel carwash) {
        // Fails at once, with an exception naming the parameter, if either required value is null.
        Intrinsics.checkNotNullParameter(paymentMethodEnum, "paymentMethodEnum");
        Intrinsics.checkNotNullParameter(name, "name");
        this.pumpNumber = pumpNumber;
        this.fuellingValue = fuellingValue;
        this.paymentMethodEnum = paymentMethodEnum;
        this.iconDrawable = iconDrawable;
        this.imageUrl = imageUrl;
        this.name = name;
        this.showCarwash = showCarwash;
        this.carwash = carwash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsPaymentTransactionValues)) {
            return false;
        }
        UsPaymentTransactionValues that = (UsPaymentTransactionValues) obj;
        if (!Intrinsics.areEqual(this.pumpNumber, that.pumpNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fuellingValue, that.fuellingValue)) {
            return false;
        }
        // The enum is compared by identity. The strings and the car wash go through
        // Intrinsics.areEqual, so two nulls count as equal.
        if (this.paymentMethodEnum != that.paymentMethodEnum) {
            return false;
        }
        if (this.iconDrawable != that.iconDrawable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.showCarwash != that.showCarwash) {
            return false;
        }
        return Intrinsics.areEqual(this.carwash, that.carwash);
    }

    @Override
    public final int hashCode() {
        String pump = this.pumpNumber;
        int hashCode = (pump == null ? 0 : pump.hashCode()) * 31;
        String fuelling = this.fuellingValue;
        int withFuelling = (hashCode + (fuelling == null ? 0 : fuelling.hashCode())) * 31;
        // paymentMethodEnum is hashed without a null guard, which relies on the constructor check.
        int withMethod = (this.paymentMethodEnum.hashCode() + withFuelling) * 31;
        // The nested calls continue the fold with multiplier 31, innermost first: icon id, image
        // URL, name, then the car-wash flag.
        int combined = BooleanHashing.combine(StringHashing.combine(StringHashing.combine(StringFormatter.combine(this.iconDrawable, withMethod, 31), 31, this.imageUrl), 31, this.name), 31, this.showCarwash);
        USPaymentsCarWashViewModel carwash = this.carwash;
        // The car wash is added last, contributing 0 when absent.
        return combined + (carwash != null ? carwash.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "USPaymentsTransactionValuesViewModel(pumpNumber=" + this.pumpNumber + ", fuellingValue=" + this.fuellingValue + ", paymentMethodEnum=" + this.paymentMethodEnum + ", iconDrawable=" + this.iconDrawable + ", imageUrl=" + this.imageUrl + ", name=" + this.name + ", showCarwash=" + this.showCarwash + ", carwash=" + this.carwash + ")";
    }
}
