/*
 * Serializable value holding an endpoint, a payment method and a package name. The constructor
 * derives widget parameters and a success URL from them. Equality, hashing and the string form use
 * only the three constructor arguments.
 */
package unnamed;

import java.io.Serializable;

public final class PaymentMethodAttachmentWithWidgetParams implements Serializable {
    public final String endPointUrl;
    public final USPaymentMethodViewModel paymentMethod;
    public final String packageName;
    public final WidgetParams widgetParams;
    public final String successUrl;

    public PaymentMethodAttachmentWithWidgetParams(String endPointUrl,
                                                   USPaymentMethodViewModel paymentMethod,
                                                   String packageName) {
        Preconditions3.checkNotNullParameter(endPointUrl, "endPointUrl");
        Preconditions3.checkNotNullParameter(paymentMethod, "paymentMethod");
        Preconditions3.checkNotNullParameter(packageName, "packageName");
        this.endPointUrl = endPointUrl;
        this.paymentMethod = paymentMethod;
        this.packageName = packageName;
        // Built from the endpoint, the payment method's enum and the package name, with null as
        // the last argument.
        widgetParams = new WidgetParams(endPointUrl, paymentMethod.paymentMethodEnum, packageName, null);
        // Example: an endpoint of "api/pay" gives the successUrl "api/pay/success".
        String url = new StringBuilder().append(endPointUrl).append("/success").toString();
        Preconditions3.checkNotNullExpressionValue(url, "let(...)");
        successUrl = url;
    }

    public final String getSuccessUrl() {
        return successUrl;
    }

    public final WidgetParams getWidgetParams() {
        return widgetParams;
    }

    /**
     * Compares endPointUrl, paymentMethod and packageName in that order; the derived fields are
     * left out because they follow from these three.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentMethodAttachmentWithWidgetParams)) {
            return false;
        }

        PaymentMethodAttachmentWithWidgetParams paymentMethodAttachmentWithWidgetParams = (PaymentMethodAttachmentWithWidgetParams) o;
        String endPointUrl = paymentMethodAttachmentWithWidgetParams.endPointUrl;

        if (!Preconditions3.areEqual(this.endPointUrl, endPointUrl)) {
            return false;
        }
        if (!Preconditions3.areEqual(paymentMethod, paymentMethodAttachmentWithWidgetParams.paymentMethod)) {
            return false;
        }
        if (!Preconditions3.areEqual(packageName, paymentMethodAttachmentWithWidgetParams.packageName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes as (endPointUrl*31 + paymentMethod)*31 + packageName, using
        // the same fields as equals.
        int result = endPointUrl.hashCode() * 31;
        int i = (paymentMethod.hashCode() + result) * 31;
        i = i + packageName.hashCode();
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder ld = new StringBuilder();
        ld.append("ShellPaymentMethodAttachmentWithWidgetParams(endPointUrl=");
        ld.append(endPointUrl);
        ld.append(", paymentMethod=");
        ld.append(paymentMethod);
        ld.append(", packageName=");
        return StringBuilderUtils.appendAndToString(ld, packageName, ")");
    }
}
