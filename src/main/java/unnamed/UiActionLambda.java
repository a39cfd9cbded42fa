/*
 * Serves three call sites from one Function1, chosen by caseId, and casts the receiver to the type
 * each case needs. Case 0 emits a ReacceptTermsScenario from the given terms and the
 * SimCardCheckInteractor's SIM state. Case 1, on a SuccessResult, hides loading and saves the
 * promotional content through PaymentMethodsPresenter's repository. Any other id handles a view
 * click in PaymentMethodDetailsFragment by selecting the payment method and then either disabling
 * it or starting the subscription check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.splash.SimCardState;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class UiActionLambda extends Lambda implements Function1 {
    /**
     * caseId must match the receiver's type; a mismatch fails with ClassCastException at the cast.
     */
    public final int caseId;

    public final KoinComponent receiver;

    public UiActionLambda(KoinComponent receiver, int caseId) {
        super(1);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0:
                TermsAndPrivacy termsAndPrivacy = (TermsAndPrivacy) obj;
                Intrinsics.checkNotNullParameter(termsAndPrivacy, "termsAndPrivacy");
                SimCardCheckInteractor simCardCheckInteractor = (SimCardCheckInteractor) receiver;
                // The SIM state is read from the interactor at invoke time, so the scenario
                // carries the value current when the terms arrive.
                SimCardState simCardState = simCardCheckInteractor.simCardState;
                simCardCheckInteractor.emit(new ReacceptTermsScenario(termsAndPrivacy, simCardState));
                return Unit.INSTANCE;
            case 1:
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter(result, "it");
                // Results other than success are ignored: loading stays shown and nothing is
                // saved.
                if (result instanceof SuccessResult) {
                    PaymentMethodsPresenter paymentMethodsPresenter = (PaymentMethodsPresenter) receiver;
                    paymentMethodsPresenter.view.hideLoading();
                    PromotionalContent promotionalContent = (PromotionalContent) ((SuccessResult) result).data;
                    Intrinsics.checkNotNullParameter(promotionalContent, "<this>");
                    // Copies the image URL, title, body, button text and button action URL into
                    // PromotionalContentData in that order before saving.
                    PromotionalContentData promotionalContentData = new PromotionalContentData(promotionalContent.imageUrl, promotionalContent.title, promotionalContent.body, promotionalContent.buttonText, promotionalContent.buttonActionUrl);
                    paymentMethodsPresenter.paymentRepository.save(promotionalContentData);
                }
                return Unit.INSTANCE;
            default:
                // The clicked view is only null-checked; the action depends only on the view
                // model.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                PaymentMethodDetailsViewModel paymentMethodDetailsViewModel = ((PaymentMethodDetailsFragment) receiver).getViewModel();
                USPaymentMethodViewModel paymentMethodModel = paymentMethodDetailsViewModel.paymentMethod;
                // A null paymentMethod means the property was never set. The Kotlin helper throws,
                // so the following throw null is never reached.
                if (paymentMethodModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentMethod");
                    throw null;
                }
                USPaymentMethodEnum paymentMethodEnum = paymentMethodModel.paymentMethodEnum;
                PaymentMethodDetailsActions paymentMethodDetailsActions = paymentMethodDetailsViewModel.view;
                paymentMethodDetailsActions.selectPaymentMethod(paymentMethodEnum);
                // When car wash subscription is off, the method is disabled. Otherwise the empty
                // state is shown while the interactor runs, with ShowSubscriptionLambda as the
                // callback.
                if (!((StaticConfigurationContract) paymentMethodDetailsViewModel.resourceProvider.getValue()).isCarWashSubscriptionEnabled()) {
                    paymentMethodDetailsActions.disablePaymentMethod(paymentMethodModel);
                } else {
                    // paymentMethod is read and null-checked again here, so the lambda gets the
                    // value held at this point.
                    USPaymentMethodViewModel selectedPaymentMethod = paymentMethodDetailsViewModel.paymentMethod;
                    if (selectedPaymentMethod == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentMethod");
                        throw null;
                    }
                    paymentMethodDetailsActions.showEmptyState();
                    // The last argument, 1, selects which branch of ShowSubscriptionLambda runs
                    // when it is invoked.
                    ShowSubscriptionLambda showSubscriptionLambda = new ShowSubscriptionLambda(paymentMethodDetailsViewModel, selectedPaymentMethod, 1);
                    paymentMethodDetailsViewModel.errorReporter.execute(paymentMethodDetailsViewModel.interactor, showSubscriptionLambda);
                }
                return Unit.INSTANCE;
        }
    }
}
