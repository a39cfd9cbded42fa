/*
 * A one-argument callback that turns a settings lookup result into a new payment method state and
 * pushes it into the presenter's repository. It unwraps the Result to PaymentSettings and takes a
 * currency symbol from a payment option built from the currency config and country. If the
 * settings, the currency or the built option is missing, the symbol stays null. The state is built
 * from the held payment method, the presenter's carWashInCanada flag and fixed true and false
 * flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigResultHandler extends Lambda implements Function1 {
    public final PaymentMethodsPresenter presenter;
    public final USPaymentMethodViewModel paymentMethod;

    public ConfigResultHandler(PaymentMethodsPresenter paymentMethodsPresenter, USPaymentMethodViewModel paymentMethodModel) {
        super(1);
        this.presenter = paymentMethodsPresenter;
        this.paymentMethod = paymentMethodModel;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        // A null result throws here before any lookup, so the repository is not updated.
        Intrinsics.checkNotNullParameter(result, "result");
        // A null from getOrNull only skips the symbol lookup; the update below still runs, with a
        // null symbol.
        PaymentSettings settings = (PaymentSettings) ResultMapper.getOrNull(result);
        String currencySymbol = null;
        if (settings != null) {
            CurrencyConfig currency = settings.currency;
            if (currency != null) {
                PaymentOption option = CurrencyPaymentKt.buildPaymentOption(currency, settings.country);
                if (option != null) {
                    currencySymbol = option.currencySymbol;
                }
            }
        }
        PaymentMethodsPresenter paymentMethodsPresenter = this.presenter;
        // The presenter is read at call time, so a carWashInCanada value changed after
        // construction is picked up.
        paymentMethodsPresenter.paymentRepository.update(PaymentMethodState.Companion.create(this.paymentMethod, true, paymentMethodsPresenter.carWashInCanada, false, currencySymbol));
        return Unit.INSTANCE;
    }
}
