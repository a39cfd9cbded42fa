/*
 * Handles a finished operation result for one of two screens, chosen by kind. For kind 0 it opens
 * the subscription terms legal screen on success, or shows an error dialog on failure. For any
 * other kind it updates a payments confirmation presenter: on success it hides loading and either
 * applies a known balance or starts loading one, and on failure it sets and renders an error.
 * Every path returns the unit value.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel;
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback9 extends Lambda implements ValueCallback3 {
    public final int kind;
    public final BaseRouterFragment receiver;

    public ResultCallback9(BaseRouterFragment baseRouterFragment, int kind) {
        // The arity of 1 matches invoke's single argument, the operation result.
        super(1);
        this.kind = kind;
        this.receiver = baseRouterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind chooses the receiver type: 0 expects a SubscriptionDetailViewModel, and any other
        // value expects a UsPaymentsConfirmationPresenter. The wrong receiver gives a ClassCastException.
        switch (this.kind) {
            case 0: {
                OperationResult result = (OperationResult) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                boolean isSuccess = result instanceof Success;
                SubscriptionDetailViewModel subscriptionDetailViewModel = (SubscriptionDetailViewModel) this.receiver;
                if (isSuccess) {
                    // On success the data is cast to subscription terms, so data of any other type
                    // causes a ClassCastException.
                    SubscriptionTerms tcList = (SubscriptionTerms) ((Success) result).data;
                    FaqScreenView router = (FaqScreenView) subscriptionDetailViewModel.router;
                    Intrinsics.checkNotNullParameter(tcList, "terms");
                    // The title is read from a string resolver obtained through a synchronized
                    // lazy lookup, and the terms content becomes the body of the legal screen.
                    String title = ((StringResolver) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(1)).getValue()).getString(R.string.car_wash_subscription_tc_title);
                    LegalScreen screen = LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS;
                    String content = tcList.content;
                    router.openLegalScreen(new TermsAndPrivacyScreenParams(title, content, screen, false, false, 8));
                    return UnitValue.INSTANCE;
                }
                ((FaqScreenView) subscriptionDetailViewModel.router).showDialog(new ConfigState(false, R.string.car_wash_subscription_tc_error_title, R.string.car_wash_subscription_tc_error_subtitle, R.string.car_wash_subscription_tc_error_ok_button, 8));

                return UnitValue.INSTANCE;
            }

            default: {
                OperationResult result = (OperationResult) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                boolean isSuccess = result instanceof Success;
                UsPaymentsConfirmationPresenter paymentPresenter2 = (UsPaymentsConfirmationPresenter) this.receiver;
                if (isSuccess) {
                    // On success, loading is hidden before the balance is handled.
                    paymentPresenter2.view.hideLoading();
                    PaymentsView payments = paymentPresenter2.payments;
                    Double amount = payments.getAmount();
                    // The known balance is applied directly only when both the amount and the
                    // balance are non-null. For example, with an amount of 20.0 and a null
                    // balance, refreshAmount runs and then the code falls through to start the
                    // balance loader.
                    if (amount != null) {
                        paymentPresenter2.refreshAmount();
                        Number currentBalance = payments.getBalance();
                        if (currentBalance != null) {
                            paymentPresenter2.applyBalance(currentBalance.doubleValue());

                            return UnitValue.INSTANCE;
                        }
                    }
                    // The loader runs in the presenter's scope and reports back through a
                    // PresenterCallback of kind 1 for this presenter.
                    PresenterCallback callback = new PresenterCallback(paymentPresenter2, 1);
                    paymentPresenter2.balanceLoader.load(paymentPresenter2.scope, callback);
                    return UnitValue.INSTANCE;
                }
                paymentPresenter2.hasError = true;
                paymentPresenter2.renderError();

                return UnitValue.INSTANCE;
            }
        }
    }
}
