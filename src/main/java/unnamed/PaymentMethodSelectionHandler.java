/*
 * Two-argument callback for a car wash payment choice. It takes the chosen payment method and the
 * total amount, subtracts any airmiles value held by CarWashPresenter, and branches on the
 * method's enum ordinal. Ordinal 2 stores a wallet transaction request with that amount and the
 * configured currency on the wallet use case. Ordinal 7 opens a screen for result with the amount.
 * Every other method either proceeds without a subscription or, when a PIN is needed and payments
 * are not in maintenance, starts a PIN status check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.telnono.fireblade.presentation.uspayments.SamsungPayScreenFactory;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Payments;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodSelectionHandler extends Lambda implements Function2 {
    public final CarWashPresenter presenter;

    public PaymentMethodSelectionHandler(CarWashPresenter presenter) {
        super(2);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object paymentMethodModel, Object doubleObj) {
        CurrencyData currencyData;
        USPaymentMethodViewModel paymentMethod = (USPaymentMethodViewModel) paymentMethodModel;
        // The second argument may be any Number; it is read as a double before anything else.
        double amount = ((Number) doubleObj).doubleValue();
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        CarWashPresenter carWashPresenter = this.presenter;
        PaymentOption paymentOption = carWashPresenter.airmiles;
        // A null airmiles option or a null value subtracts 0. For example, amount 12.5 with
        // airmiles 2.0 gives 10.5; with no option it stays 12.5.
        Double d = paymentOption != null ? paymentOption.value : null;
        double amountToPay = amount - (d == null ? 0.0d : d.doubleValue());
        // The branches depend on the declaration order of USPaymentMethodEnum, so reordering its
        // constants changes which path runs.
        int ordinal = paymentMethod.paymentMethodEnum.ordinal();
        switch (ordinal) {
            case 2:
                // String.valueOf on a double always keeps a decimal point, so 10 becomes "10.0".
                String string = String.valueOf(amountToPay);
                USPayments uSPayments = ((StaticConfigurationContract) carWashPresenter.staticConfig.getValue()).getUsPayments();
                String currencyCode = (uSPayments == null || (currencyData = uSPayments.getCurrencyData()) == null) ? null : currencyData.getCurrencyCode();
                // Any missing link, whether no USPayments, no currency data or no code, ends as an
                // empty code rather than null.
                if (currencyCode == null) {
                    currencyCode = "";
                }
                USRequestGooglePayTransactionDataParams googlePayTransactionData = new USRequestGooglePayTransactionDataParams(string, currencyCode);
                UseCase walletUseCase = carWashPresenter.walletUseCase;
                walletUseCase.getClass();
                walletUseCase.params = googlePayTransactionData;
                // Its run and its answer (CarWashPresenterLambda, declared nowhere: what the
                // screen does with the Google Pay request) are not written.
                break;
            // Ordinal 7 (Samsung Pay) only forwards the adjusted amount to the Samsung Pay step, as
            // the pump's payment does (SamsungPayScreenFactory; its request code is 9704).
            case 7:
                carWashPresenter.router.goToScreenForResult(9704, "USPaymentsSamsungPayActionActivity", null, null, new SamsungPayScreenFactory(String.valueOf(amountToPay)));
                break;
            default:
                // A method without a PIN goes straight on without a subscription, with no
                // configuration read.
                if (!paymentMethod.pinRequired) {
                    carWashPresenter.interactor.proceedWithoutSubscription();
                    break;
                } else {
                    Payments payments = ((DynamicConfigurationContract) carWashPresenter.resourceLazy.getValue()).getPayments();
                    // When payments config is null or in maintenance, nothing happens: no loading
                    // state and no PIN check.
                    if (payments != null && !payments.getMaintenance()) {
                        // The screen's button shows its loading (showEmptyState) while the PIN
                        // status is asked; its answer opens the PIN flow.
                        carWashPresenter.view.showEmptyState();
                        carWashPresenter.invoker.execute(carWashPresenter.configProvider, new CarWashPinStatusHandler(carWashPresenter));
                    }
                    break;
                }
        }
        // Returns Unit in every branch, as a Kotlin Function2 used for its side effects.
        return Unit.INSTANCE;
    }
}
