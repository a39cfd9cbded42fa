/*
 * Immutable list item that holds a payment method view model, an optional inline notification and
 * a loader flag, with value-based equality, hashing and text. Because it implements Serializable,
 * Java serialization of an instance only succeeds when its non-null view model and notification
 * are serializable too.
 */
package unnamed;

import java.io.Serializable;

public final class USPaymentMethodItem implements Serializable {

    public final USPaymentMethodViewModel paymentMethodViewModel;

    public final InlineNotificationData inlineNotification;

    public final boolean isLoader;

    public USPaymentMethodItem(USPaymentMethodViewModel paymentMethodViewModel,
                               InlineNotificationData inlineNotification,
                               boolean isLoader) {
        this.paymentMethodViewModel = paymentMethodViewModel;
        this.inlineNotification = inlineNotification;
        this.isLoader = isLoader;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof USPaymentMethodItem)) return false;

        USPaymentMethodItem itemData = (USPaymentMethodItem) other;
        // Fields are compared in declaration order, and the first difference returns false.
        if (!Preconditions3.areEqual(paymentMethodViewModel, itemData.paymentMethodViewModel))
            return false;
        if (!Preconditions3.areEqual(inlineNotification, itemData.inlineNotification)) return false;
        if (isLoader != itemData.isLoader) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null view model hashes to 0, matching the null-tolerant comparison in equals.
        int result = paymentMethodViewModel == null ? 0 : paymentMethodViewModel.hashCode();
        // Example: with both objects null and isLoader true, the steps give 0, then 31 * 0 + 0 =
        // 0, then 31 * 0 + 1231 = 1231.
        result = 31 * result + (inlineNotification == null ? 0 : inlineNotification.hashCode());
        result = 31 * result + Boolean.hashCode(isLoader);
        return result;
    }

    @Override
    public String toString() {
        return "USPaymentMethodItem(" +
                "paymentMethodViewModel=" + paymentMethodViewModel +
                ", inlineNotification=" + inlineNotification +
                ", isLoader=" + isLoader +
                ")";
    }

}
