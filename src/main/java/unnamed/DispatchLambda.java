/*
 * Acts as a one-argument callback that picks a handler by kind and applies it to the stored
 * target, which must be of the type that branch casts to. Branches 0, 3 and 4 take a Result,
 * branch 2 a clicked View, and the default branch a collector number String. Several branches
 * first set a use case's params and then add it to the target's selectBuilder with a result
 * handler. That order makes the queued clause run with the new params.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel;
import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements ValueCallback3 {
    /**
     * kind selects the switch branch in invoke and so decides what target and the argument are
     * cast to.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(result, "result");
                SubscriptionDetailViewModel subscriptionDetailViewModel = (SubscriptionDetailViewModel) this.target;
                // On success the loaded payment method is stored; any other result makes the view
                // model fetch funding accounts instead.
                if (result instanceof Success) {
                    subscriptionDetailViewModel.paymentMethod = (PaymentMethodDto) ((Success) result).data;
                } else {
                    subscriptionDetailViewModel.getClass();
                    GetFundingAccountsParams getFundingAccountsParams = new GetFundingAccountsParams(null, null, 7);
                    UseCase fundingAccountsUseCase = subscriptionDetailViewModel.fundingAccountsUseCase;
                    fundingAccountsUseCase.getClass();
                    // params must be assigned before the use case is added, since the queued
                    // clause runs with whatever params it holds.
                    fundingAccountsUseCase.params = getFundingAccountsParams;
                    subscriptionDetailViewModel.selectBuilder.addSelectClause(fundingAccountsUseCase, new ResultHandler6(subscriptionDetailViewModel, 0));
                }
                // This runs after either branch, so the subscription detail use case is queued
                // whether or not the payment method loaded.
                subscriptionDetailViewModel.selectBuilder.addSelectClause(subscriptionDetailViewModel.selectUseCase, new SubscriptionDetailResultHandler(subscriptionDetailViewModel));
                return UnitValue.INSTANCE;
            // Case 1 (the create-PIN screen's first entry) is BiometricPaymentController.createPinEntered(String, PinFlowActivity).
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ReportIssueViewModel viewModel = ((BindingFragment) this.target).getViewModel();
                // The callback hears about the submit and loading is turned on before the report
                // use case is queued; SsoUserReportSender handles its result.
                viewModel.callback.onSubmitClicked();
                viewModel.setLoading(true);
                viewModel.selectBuilder.addSelectClause(viewModel.reportUseCase, new SsoUserReportSender(viewModel));
                return UnitValue.INSTANCE;
            case 3:
                Result result2 = (Result) obj;
                Intrinsics.checkNotNullParameter(result2, "result");
                TermsAndPrivacyPresenter presenter = (TermsAndPrivacyPresenter) this.target;
                // Loading is hidden for both outcomes, before the result is inspected.
                presenter.view.hideLoading();
                if (result2 instanceof Success) {
                    LegalTitles titles = presenter.view.getLegalTitles();
                    LegalDocuments documents = (LegalDocuments) ((Success) result2).data;
                    // Both parameter sets take their title from the view and their URL from the
                    // loaded documents; they differ only in title, URL and LegalScreen.
                    presenter.termsParams = new TermsAndPrivacyScreenParams(titles.termsTitle, documents.terms.url, LegalScreen.TERMS_CONDITIONS, false, false, 24);
                    presenter.privacyParams = new TermsAndPrivacyScreenParams(titles.privacyTitle, documents.privacy.url, LegalScreen.PRIVACY_POLICY, false, false, 24);
                } else {
                    // On failure only legalLoaded is cleared; termsParams and privacyParams keep
                    // any earlier values.
                    presenter.legalLoaded = false;
                }
                return UnitValue.INSTANCE;
            case 4:
                Result result3 = (Result) obj;
                Intrinsics.checkNotNullParameter(result3, "it");
                // Only a non-success result has an effect, showing the send error; a success
                // returns without doing anything.
                if (!(result3 instanceof Success)) {
                    ((OtpPresenter) this.target).otpInput.showSendError();
                }
                return UnitValue.INSTANCE;
            default:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "collectorNumber");
                UsPaymentsConfirmationPresenter paymentPresenter = (UsPaymentsConfirmationPresenter) this.target;
                PaymentsView paymentsView = paymentPresenter.paymentsView;
                // With no max pump value the inquiry is not sent and onPumpNumberMissing runs
                // instead.
                if (paymentsView.getMaxPumps() == null) {
                    paymentPresenter.onPumpNumberMissing();
                } else {
                    double d = paymentPresenter.totalPrice;
                    // The pump value is sent as the String that String.valueOf makes of it.
                    String strValueOf = String.valueOf(paymentsView.getMaxPumps());
                    AirmilesInquiryRequest airmilesInquireParams2 = new AirmilesInquiryRequest(d, str2, strValueOf, true);
                    UseCase useCase = paymentPresenter.inquireUseCase;
                    useCase.getClass();
                    useCase.params = airmilesInquireParams2;
                    // The inquiry params are set just above, before the use case is queued with
                    // its result handler.
                    paymentPresenter.selectBuilder.addSelectClause(useCase, new CarWashSubscriptionAction(paymentPresenter, 3));
                }
                return UnitValue.INSTANCE;
        }
    }
}
