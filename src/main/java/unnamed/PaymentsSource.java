package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

/**
 * The input of the default payment method look-up (USPaymentsPresenter asks it from LOCAL data).
 * Declared nowhere: written from that caller.
 */
public final class PaymentsSource {
    public final DataPolicy dataPolicy;

    public PaymentsSource(DataPolicy dataPolicy) {
        this.dataPolicy = dataPolicy;
    }
}
