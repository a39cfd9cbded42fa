/*
 * Serializable wrapper around one PaymentMethodAttachmentWithWidgetParams. Equality, hash and text
 * form are all delegated to that single field.
 */
package unnamed;

import java.io.Serializable;

public final class BundlePayload implements Serializable {
    public final PaymentMethodAttachmentWithWidgetParams attachPaymentMethodWidgetData;

    public BundlePayload(PaymentMethodAttachmentWithWidgetParams attachPaymentMethodWidgetData) {
        this.attachPaymentMethodWidgetData = attachPaymentMethodWidgetData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BundlePayload)) {
            return false;
        }
        BundlePayload bundlePayload = (BundlePayload) obj;
        // Two payloads are equal exactly when Preconditions3.areEqual accepts their wrapped
        // params.
        if (!Preconditions3.areEqual(this.attachPaymentMethodWidgetData, bundlePayload.attachPaymentMethodWidgetData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so the field must be non-null whenever the payload
        // is hashed.
        return this.attachPaymentMethodWidgetData.hashCode();
    }

    @Override
    public final String toString() {
        return "AttachPaymentMethodData(attachPaymentMethodWidgetData=" + this.attachPaymentMethodWidgetData + ")";
    }
}
