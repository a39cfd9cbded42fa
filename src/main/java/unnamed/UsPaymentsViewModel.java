/*
 * Drives a payment completion screen. It wires the current card and the view's status into the
 * card display. On resume it shows transaction details, then chooses between navigating and
 * dismissing by market and feature flag. Static configuration is loaded lazily once and read at
 * each decision, and onStart and onStop toggle the presenter's dialog-visible flag.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.ConfigLoyaltyScheme;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.CurrencyData;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Loyalty;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class UsPaymentsViewModel extends BaseRouterFragment<NavigationBridge> {
    public final PaymentView view;
    public final PaymentsView presenter;
    /**
     * Kotlin lazy in SYNCHRONIZED mode: StaticConfigInitializer runs at most once, under a lock,
     * on the first getStaticConfig call. Later calls return the same value.
     */
    public final LazyValue staticConfig$delegate;

    public UsPaymentsViewModel(PaymentView paymentView, PaymentsView paymentsView, NavigationBridge navigationBridge, SelectBuilder selectBuilder) {
        super(navigationBridge, selectBuilder);
        this.view = paymentView;
        this.presenter = paymentsView;
        this.staticConfig$delegate = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigInitializer(this));
    }

    public final StaticConfigurationContract getStaticConfig() {
        return (StaticConfigurationContract) this.staticConfig$delegate.getValue();
    }

    /**
     * With the new transactions-and-receipts flag on, the view is dismissed; with it off, the
     * loading state is shown instead.
     */
    public final void navigateToNextScreen() {
        if (getStaticConfig().isNewTransactionAndReceiptsEnabled()) {
            this.view.dismiss();
        } else {
            this.view.showLoading();
        }
    }

    @Override
    public final void onViewReady() {
        final class PaymentSelectionHandler extends Lambda implements BinaryFunction {
            public PaymentSelectionHandler() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                USPaymentMethodViewModel uSPaymentMethodViewModel = (USPaymentMethodViewModel) obj;
                Receipt receipt = (Receipt) obj2;
                Preconditions3.checkNotNullParameter(uSPaymentMethodViewModel, "paymentMethod");
                Preconditions3.checkNotNullParameter(receipt, "receiptViewModel");
                UsPaymentsViewModel usPaymentsViewModel = UsPaymentsViewModel.this;
                Boolean enabled = receipt.enabled;
                // A null enabled flag counts as enabled.
                usPaymentsViewModel.view.setEnabled(enabled != null ? enabled.booleanValue() : true);
                // The last argument is true only for a positive amount, so an amount of 0.0 or
                // below passes false.
                usPaymentsViewModel.view.showCard(uSPaymentMethodViewModel, receipt.transactionValue, receipt.amount > 0.0);
                Loyalty loyalty = usPaymentsViewModel.getStaticConfig().getLoyalty();
                // Errors show only for the FUEL_REWARDS loyalty scheme with hasError set. A
                // missing Loyalty config gives a null scheme and no error.
                if ((loyalty != null ? loyalty.getScheme() : null) == ConfigLoyaltyScheme.FUEL_REWARDS && receipt.hasError) {
                    usPaymentsViewModel.view.showError(receipt.errorMessage, receipt.errorTitle);
                }
                return UnitValue.INSTANCE;
            }
        }
        // Passes the presenter's current card and the view's status to combineWithLet with the
        // handler above, which receives them in that order.
        CombineWithLetKt.combineWithLet(this.presenter.getCurrentCard(), this.view.getStatus(), new PaymentSelectionHandler());
    }

    @Override
    public final void onResume() {
        Receipt status = this.view.getStatus();
        Object handled = null;
        // A null status skips the details and goes straight to navigateToNextScreen below.
        if (status != null) {
            Station selectedMethod = this.presenter.getSelectedMethod();
            String methodId;
            if (selectedMethod != null) {
                methodId = selectedMethod.id;
            } else {
                methodId = null;
            }
            // A missing method id or currency code becomes an empty string, so neither value
            // passed to TransactionInfo is null.
            if (methodId == null) {
                methodId = "";
            }
            USPayments uSPayments = getStaticConfig().getUsPayments();
            String currencyCode = null;
            if (uSPayments != null) {
                CurrencyData currencyData = uSPayments.getCurrencyData();
                if (currencyData != null) {
                    currencyCode = currencyData.getCurrencyCode();
                }
            }
            String currency = currencyCode == null ? "" : currencyCode;
            String retryCount = String.valueOf(this.presenter.getRetryCount());
            String transactionId = status.transactionId;
            String transactionValue = status.transactionValue;
            PaymentView paymentView = this.view;
            paymentView.showDetails(new TransactionInfo(methodId, transactionId, currency, retryCount, transactionValue));
            // Canada navigates when the new-flow flag is on or the status has items, and dismisses
            // otherwise. USA always navigates, and any other market neither navigates nor
            // dismisses.
            if (getStaticConfig().isCanada()) {
                if (getStaticConfig().isNewTransactionAndReceiptsEnabled() || !status.items.isEmpty()) {
                    navigateToNextScreen();
                } else {
                    paymentView.dismiss();
                }
            } else if (getStaticConfig().isUSA()) {
                navigateToNextScreen();
            }
            handled = UnitValue.INSTANCE;
        }
        if (handled == null) {
            navigateToNextScreen();
        }
        // hideLoading runs last and only with the flag off, which is the one case where
        // navigateToNextScreen shows loading.
        if (!getStaticConfig().isNewTransactionAndReceiptsEnabled()) {
            this.view.hideLoading();
        }
    }

    @Override
    public final void onStart() {
        // Visibility flips to true on start and false on stop (the sources' onDestroyView and onStart2):
        // while the completion shows, back closes the flow.
        this.presenter.setDialogVisible(true);
    }

    @Override
    public final void onStop() {
        this.presenter.setDialogVisible(false);
    }
}
