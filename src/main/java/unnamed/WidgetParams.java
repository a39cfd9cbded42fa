package unnamed;

import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import java.io.Serializable;
import java.util.Objects;

/**
 * The parameters of a payment method's attachment widget: its endpoint, the payment method, the app
 * package and the user's payment source id (null until the source is known).
 */
public final class WidgetParams implements Serializable {
    public final String endPointUrl;
    public final USPaymentMethodEnum paymentMethod;
    public final String packageName;
    public final String userPaymentSourceId;

    public WidgetParams(String endPointUrl, USPaymentMethodEnum paymentMethod, String packageName, String userPaymentSourceId) {
        this.endPointUrl = endPointUrl;
        this.paymentMethod = paymentMethod;
        this.packageName = packageName;
        this.userPaymentSourceId = userPaymentSourceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetParams)) {
            return false;
        }
        WidgetParams that = (WidgetParams) other;
        return Objects.equals(endPointUrl, that.endPointUrl) && paymentMethod == that.paymentMethod
                && Objects.equals(packageName, that.packageName) && Objects.equals(userPaymentSourceId, that.userPaymentSourceId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(endPointUrl, paymentMethod, packageName, userPaymentSourceId);
    }
}
