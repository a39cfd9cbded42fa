/*
 * A value object holding the details of one car wash cart request: store, product, quantity,
 * price, taxes, a session id and an optional payment choice. Equality, hashing and the text form
 * all walk every field in the same order, so the three stay consistent. Only the two payment
 * fields can change after construction. Every other field is fixed by the constructor.
 */
package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CarWashCartParams {
    public final String storeId;
    /**
     * Mutable and null when the object is created, so the payment choice can be filled in after
     * the cart details exist. Changing it also changes equals and hashCode, so an instance should
     * not be mutated while it is stored in a hash-based collection.
     */
    public USPaymentMethodEnum paymentMethod;
    /**
     * Mutable and null at construction, like paymentMethod. Its value also takes part in equality
     * and hashing.
     */
    public String paymentSourceId;
    public final Integer codeTypeId;
    public final String imageURL;
    public final Boolean linkedToVehicle;
    public final String name;
    public final Integer productId;
    public final Integer productSKU;
    public final Integer quantity;
    public final Integer salePaymentId;
    public final Integer saleProductId;
    public final String usageMode;
    public final Double value;
    public final List<CarWashTaxRateDetails> taxes;
    public final String kountSessionId;

    /**
     * The constructor has no parameters for paymentMethod or paymentSourceId; both always start
     * null. The taxes list is stored by reference, not copied, so later changes the caller makes
     * to that list show up here.
     */
    public CarWashCartParams(String storeId, Integer codeTypeId, String imageURL, Boolean linkedToVehicle, String name, Integer productId, Integer productSKU, Integer quantity, Integer salePaymentId, Integer saleProductId, String usageMode, Double value, ArrayList<CarWashTaxRateDetails> taxes, String kountSessionId) {
        this.storeId = storeId;
        this.paymentMethod = null;
        this.paymentSourceId = null;
        this.codeTypeId = codeTypeId;
        this.imageURL = imageURL;
        this.linkedToVehicle = linkedToVehicle;
        this.name = name;
        this.productId = productId;
        this.productSKU = productSKU;
        this.quantity = quantity;
        this.salePaymentId = salePaymentId;
        this.saleProductId = saleProductId;
        this.usageMode = usageMode;
        this.value = value;
        this.taxes = taxes;
        this.kountSessionId = kountSessionId;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. Nullable
     * fields go through Kotlin's areEqual, so two nulls count as equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CarWashCartParams)) {
            return false;
        } else {
            CarWashCartParams other = (CarWashCartParams)o;
            if (!Intrinsics.areEqual(this.storeId, other.storeId)) {
                return false;
            } else if (this.paymentMethod != other.paymentMethod) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentSourceId, other.paymentSourceId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.codeTypeId, other.codeTypeId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageURL, other.imageURL)) {
                return false;
            } else if (!Intrinsics.areEqual(this.linkedToVehicle, other.linkedToVehicle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productId, other.productId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.productSKU, other.productSKU)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, other.quantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.salePaymentId, other.salePaymentId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.saleProductId, other.saleProductId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usageMode, other.usageMode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, other.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.taxes, other.taxes)) {
                return false;
            } else {
                // The session id is compared last, and its result becomes the overall answer.
                return Intrinsics.areEqual(this.kountSessionId, other.kountSessionId);
            }
        }
    }

    /**
     * Uses the standard 31-multiplier chain. Each field's hash is added and the running total is
     * multiplied by 31 before the next field, and a null field contributes 0. For example, with
     * every field null the result is 0.
     */
    public int hashCode() {
        String text = this.storeId;
        int result = text == null ? 0 : text.hashCode();
        // The multiply comes right after each field is added, so the same value in a different
        // field gives a different hash.
        result *= 31;
        USPaymentMethodEnum method = this.paymentMethod;
        result = (result + (method == null ? 0 : method.hashCode())) * 31;
        text = this.paymentSourceId;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Integer number = this.codeTypeId;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        text = this.imageURL;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Boolean flag = this.linkedToVehicle;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        text = this.name;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        number = this.productId;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.productSKU;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.quantity;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.salePaymentId;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        number = this.saleProductId;
        result = (result + (number == null ? 0 : number.hashCode())) * 31;
        text = this.usageMode;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        Double amount = this.value;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        // The taxes list is folded in by a helper that takes the running total and the multiplier
        // 31 and returns the new total.
        result = DataClassHelpers.combineHash(this.taxes, result, 31);
        text = this.kountSessionId;
        // The last field is added without a trailing multiply, which closes the chain.
        return result + (text == null ? 0 : text.hashCode());
    }

    /**
     * Lists every field as name=value in declaration order. The opening label is a fixed string
     * rather than one taken from the class name.
     */
    public String toString() {
        USPaymentMethodEnum method = this.paymentMethod;
        String sourceId = this.paymentSourceId;
        StringBuilder builder = new StringBuilder("USPaymentsCartCarWashUseCaseParams(storeId=").append(this.storeId).append(", paymentMethod=").append(method).append(", paymentSourceId=").append(sourceId).append(", codeTypeId=").append(this.codeTypeId).append(", imageURL=").append(this.imageURL).append(", linkedToVehicle=").append(this.linkedToVehicle).append(", name=").append(this.name).append(", productId=").append(this.productId).append(", productSKU=").append(this.productSKU).append(", quantity=").append(this.quantity).append(", salePaymentId=").append(this.salePaymentId).append(", saleProductId=").append(this.saleProductId).append(", usageMode=").append(this.usageMode).append(", value=").append(this.value).append(", taxes=").append(this.taxes).append(", kountSessionId=");
        String sessionId = this.kountSessionId;
        String suffix = ")";
        // The helper appends the session id and the closing parenthesis to the builder and returns
        // the finished text.
        return StringBuilderUtils.finish(builder, sessionId, suffix);
    }

    public CarWashCartParams() {
        throw null;
    }
}
