/*
 * Presenter that turns the list view's subtitle into a PaymentsScreenNavigator and drives a
 * SubscriptionListView and a PaymentsView from it. onStart and onStop show and hide the loading
 * indicator. onResume either runs the navigator's flow action or, when there is none, reports the
 * error code and the selected payment method id to analytics.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;
import com.telnono.fireblade.presentation.analytics.USPaymentsAnalytics;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

public final class PaymentViewModel extends BaseRouterFragment<NavigatorImpl> {
    /**
     * Set only in onViewReady (the sources' onResume2). onStart and onResume throw if they run before it
     * has been set.
     */
    public PaymentsScreenNavigator paymentError;
    public final SubscriptionListView view;
    public final PaymentsView paymentsView;
    public final PaymentErrorFactory shellDatabaseType;
    public final USPaymentsAnalytics errorReporter;

    public PaymentViewModel(SubscriptionListView view, PaymentsView paymentsView, PaymentErrorFactory shellDatabaseType, USPaymentsAnalytics errorReporter, NavigatorImpl navigatorImpl, SelectBuilder selectBuilder) {
        super(navigatorImpl, selectBuilder);
        this.view = view;
        this.paymentsView = paymentsView;
        this.shellDatabaseType = shellDatabaseType;
        this.errorReporter = errorReporter;
    }

    @Override
    public final void onStop() {
        PaymentsView paymentsView = this.paymentsView;
        paymentsView.setLoadingVisible(false);
        paymentsView.requestPermission(null);
    }

    @Override
    public final void onViewReady() {
        SubscriptionListView abstractPaymentPresenter = this.view;
        String subtitle = abstractPaymentPresenter.getSubtitle();
        // The subtitle decides which navigator is built. That same navigator later supplies both
        // the flow action and the reported error code.
        this.paymentError = this.shellDatabaseType.map(subtitle);
        // SettingsStore comes from this object's own scope when it is a ScopeHolder2. Otherwise it
        // comes from the root scope of the global Koin context, with no qualifier and no
        // parameters.
        SettingsStore settings = (SettingsStore) ((Object) this instanceof ScopeHolder2 ? ((ScopeHolder2) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
        abstractPaymentPresenter.updateItem(this.paymentError, settings.isEvMode());
    }

    @Override
    public final void onStart() {
        // The sources' onDestroyView, the opposite of their onStart2 (onStop): loading shows on start and
        // hides on stop. This check only requires that onViewReady ran first. The value itself is not used here.
        PaymentsScreenNavigator uSPaymentsScreenNavigator = this.paymentError;
        if (uSPaymentsScreenNavigator == null) {
            Preconditions3.throwUninitializedPropertyAccessException("paymentError");
            throw null;
        }
        this.paymentsView.setLoadingVisible(true);
    }

    @Override
    public final void onResume() {
        UnitValue unitValue;
        PaymentsScreenNavigator paymentsScreenNavigator = this.paymentError;
        if (paymentsScreenNavigator == null) {
            Preconditions3.throwUninitializedPropertyAccessException("paymentError");
            throw null;
        }
        ResultSupplier<UnitValue> retryAction = paymentsScreenNavigator.getFlowStates();
        // A non-null flow action is invoked and counts as handled, so no error is reported.
        if (retryAction != null) {
            retryAction.invoke();
            unitValue = UnitValue.INSTANCE;
        } else {
            unitValue = null;
        }
        // This is reached only when there was no flow action; the error is reported instead.
        if (unitValue == null) {
            PaymentsScreenNavigator paymentsScreenNavigator2 = this.paymentError;
            if (paymentsScreenNavigator2 != null) {
                String errorCode = paymentsScreenNavigator2.getSubtitle();
                PaymentsView paymentsView = this.paymentsView;
                Station m = paymentsView.getSelectedMethod();
                String str = m != null ? m.id : null;
                // With no selected method, or a method whose id is null, an empty string is sent
                // as the method id.
                if (str == null) {
                    str = "";
                }
                this.errorReporter.trackPaymentError(errorCode, str);
                return;
            }
            Preconditions3.throwUninitializedPropertyAccessException("paymentError");
            throw null;
        }
    }
}
