/*
 * Two-argument function that returns the formatted car-wash renewal price when the increase
 * renewal date falls before the current one. It returns null when the dates are in the other order
 * or equal, when the configuration has no car wash, or when the car wash has no renewal price.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.CarWash;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenewalPriceFormatter extends Lambda implements Function22 {
    public final DynamicConfigurationContract configuration;

    public RenewalPriceFormatter(DynamicConfigurationContract contract) {
        super(2);
        this.configuration = contract;
    }

    /**
     * Arguments arrive untyped through Function22 and are cast to Date. A non-Date argument fails
     * with ClassCastException, and a null one fails in the parameter check.
     */
    @Override
    public final Object invoke(Object param1, Object param2) {
        Date currentRenewDate = (Date)param1;
        Date increaseRenewDate = (Date)param2;
        Intrinsics.checkNotNullParameter(currentRenewDate, "currentRenewDate");
        Intrinsics.checkNotNullParameter(increaseRenewDate, "increaseRenewDate");

        String casestring = null;
        // before is strict. With the current date on day 10 and the increase date on day 1, a
        // price is returned. Equal dates skip the lookup and return null.
        if (increaseRenewDate.before(currentRenewDate)) {
            CarWash carWash = this.configuration.getCarWash();
            if (carWash != null) {

                Double renewalPrice = carWash.getRenewalPrice();
                if (renewalPrice != null) {
                    casestring = CurrencyFormatter.INSTANCE.formatPrice(renewalPrice);
                    return casestring;
                }
            }

        }
        return casestring;
    }
}
