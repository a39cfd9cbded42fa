/*
 * A single Kotlin Lambda of arity one that packs several unrelated UI callbacks. The constructor
 * stores a case index and a receiver, and invoke casts the receiver to the type that case expects,
 * so a mismatched pair throws ClassCastException. Cases 0 and 2 handle clicks on a car wash
 * subscription screen and a fuel rewards phone form, and case 4 sets a content description. Case 3
 * forwards to a survey callback, case 1 navigates back, and any other index handles a US payments
 * fuel amount result.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.USPayments;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel;
import com.telnono.fireblade.presentation.fuelrewards.registerphone.FuelRewardsPhoneRegistrationActivity;
import com.telnono.fireblade.presentation.fuelrewards.registerphone.RegisterResultHandler;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.telnono.fireblade.presentation.uspayments.USPaymentsMode;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Lambda;

public final class ViewActionLambda extends Lambda implements ValueCallback3 {
    public final int caseIndex;
    /**
     * Its runtime type must match caseIndex, for example a CarWashSubscriptionDetailActivity for
     * case 0.
     */
    public final Object receiver;

    public ViewActionLambda(Object object, int n) {
        this.caseIndex = n;
        this.receiver = object;
        super(1);
    }

    // Runs the action selected by caseIndex against the captured receiver.
    @Override
    public final Object invoke(Object object) {
        switch (this.caseIndex) {
            case 0: {
                object = (View)object;
                Preconditions3.checkNotNullParameter(object, "it");
                SubscriptionDetailViewModel subscriptionDetailViewModel = ((CarWashSubscriptionDetailActivity)this.receiver).getViewModel();
                subscriptionDetailViewModel.tracker.trackButtonClick();
                CarWashSubscriptionModel cpBufferUploader = subscriptionDetailViewModel.snackBarEvents;
                // letBoth receives the subscription and customer ids, each null when
                // snackBarEvents is null, together with a SubscriptionUpdater bound to the view
                // model.
                BooleanCombiner.letBoth(cpBufferUploader != null ? cpBufferUploader.subscriptionId : null, cpBufferUploader != null ? cpBufferUploader.customerId : null, new SubscriptionUpdater(subscriptionDetailViewModel, 0));
                return UnitValue.INSTANCE;
            }
            case 4: {
                object = (String)object;
                Preconditions3.checkNotNullParameter(object, "it");
                ((AccessibleView)this.receiver).setContentDescription((CharSequence)object);
                return UnitValue.INSTANCE;
            }
            case 3: {
                // The home's answer to its feedback survey request.
                return new VocSurveyCallback((PaymentMethodsPresenter)this.receiver).invoke(object);
            }
            case 2: {
                Preconditions3.checkNotNullParameter((View)object, "it");
                FuelRewardsPhoneRegistrationActivity activity = (FuelRewardsPhoneRegistrationActivity)this.receiver;
                PhoneRegistrationViewModel viewModel = activity.getViewModel();
                String mobile = activity.getBinding().mobileInput.getText();
                Preconditions3.checkNotNullParameter(mobile, "mobile");
                PhoneRegistrationAnalytics analytics = viewModel.analytics;
                if (analytics == null) {
                    Preconditions3.throwUninitializedProperty("analytics");
                    throw null;
                }
                analytics.trackSubmit();
                boolean digitsOnly = TextUtils.isDigitsOnly(mobile);
                StateHolder uiState = viewModel.uiState;
                Object state;
                // Only ten digits pass: "5551234567" is accepted, while "555-123-4567" (dashes, 12
                // characters) or a nine-digit entry goes to the error branch below.
                if (digitsOnly && mobile.length() == 10) {
                    // Compare-and-set loop that re-reads the state and retries if another update
                    // slipped in, so the copy, with true for its boolean argument, is always built
                    // from the latest state.
                    do {
                        state = uiState.getValue();
                    } while (!uiState.compareAndSet(state, PhoneRegistrationViewState.copy$default((PhoneRegistrationViewState)state, null, true, null, 175)));
                    // Parameters are written to the shared use case just before execute, and
                    // RegisterResultHandler receives the outcome.
                    GetUseCase useCase = viewModel.useCase;
                    useCase.parameters = mobile;
                    RegisterResultHandler resultHandler = new RegisterResultHandler(viewModel);
                    viewModel.invoker.execute(useCase, resultHandler);
                    return UnitValue.INSTANCE;
                }
                // Invalid input uses the same retry loop, storing the IconProvider icon and false
                // for the boolean argument, and sends no request.
                do {
                    state = uiState.getValue();
                } while (!uiState.compareAndSet(state, PhoneRegistrationViewState.copy$default((PhoneRegistrationViewState)state, IconProvider.INSTANCE.get(), false, null, 239)));
                return UnitValue.INSTANCE;
            }
            // The Result's contents are ignored; any non-null result navigates back.
            case 1: {
                Preconditions3.checkNotNullParameter((Result)object, "it");
                ((PresenterWithRouter)this.receiver).router.navigateBack();
                return UnitValue.INSTANCE;
            }
            default: 
        }
        // Default branch: on Success the data is a fuel amount, used as the step index and added
        // to the car wash price to form the total.
        Result result = (Result)object;
        Preconditions3.checkNotNullParameter(result, "it");
        boolean isSuccess = result instanceof Success;
        UsPaymentsConfirmationPresenter presenter = (UsPaymentsConfirmationPresenter)this.receiver;
        if (isSuccess) {
            PaymentsView paymentsView = presenter.paymentsView;
            Number amount = (Number)((Success)result).data;
            paymentsView.setStepIndex(amount.intValue());
            // intValue drops any fraction. For example, an amount of 40 and a car wash priced 12.5
            // give 40 + 12.5 = 52.5; with no car wash the addend is 0, so the total is 40.
            BigDecimal fuelAmount = BigDecimal.valueOf(amount.intValue());
            Preconditions3.checkNotNullExpressionValue(fuelAmount, "valueOf(...)");
            PaymentsView currentView = presenter.paymentsView;
            USPaymentsCarWashViewModel carWash = currentView.getCurrentTransaction();
            BigDecimal carWashAmount;
            if (carWash != null) {
                String price = String.valueOf(carWash.price);
                carWashAmount = new BigDecimal(price);
            } else {
                carWashAmount = new BigDecimal(0);
            }
            BigDecimal total = fuelAmount.add(carWashAmount);
            Preconditions3.checkNotNullExpressionValue(total, "add(...)");
            presenter.totalAmount = total.doubleValue();
            UsPaymentsConfirmationPresenter.updateTotalAmount(presenter);
            USPayments usPayments = presenter.getStaticConfiguration().getUsPayments();
            // The max-amount path needs the US payments config to exist and enable site max
            // fuelling, the outdoor flow, and an amount above 0; otherwise only the content is
            // re-rendered.
            if ((usPayments != null ? usPayments.getSiteMaxFuellingEnabled() : false)
                    && currentView.getPaymentsMode() == USPaymentsMode.PAYMENTS_OUTDOOR_FLOW && amount.intValue() > 0) {
                int num = amount.intValue();
                presenter.inProgress = false;
                presenter.renderProgress();
                TransactionStatus transactionStatus = presenter.transactionStatus;
                UnitValue handled;
                if (transactionStatus != null) {
                    presenter.applyMaxAmount(transactionStatus, num);
                    presenter.inProgress = true;
                    presenter.renderContent();
                    presenter.renderProgress();
                    handled = UnitValue.INSTANCE;
                } else {
                    handled = null;
                }
                // With no transaction status, funding accounts are requested for the selected
                // method's id, and PaymentResultCallback carries num into the result handling.
                if (handled == null) {
                    Station selectedMethod = currentView.getSelectedMethod();
                    UnitValue requested = null;
                    if (selectedMethod != null) {
                        String id = selectedMethod.id;
                        GetFundingAccountsParams params = new GetFundingAccountsParams(id, null, 6);
                        GetUseCase useCase = presenter.useCase;
                        useCase.parameters = params;
                        PaymentResultCallback callback = new PaymentResultCallback(presenter, num);
                        presenter.invoker.execute(useCase, callback);
                        requested = UnitValue.INSTANCE;
                    }
                    // When there is neither a transaction status nor a selected method, no request
                    // is sent and the flags and rendering are restored as in the applied-amount
                    // case.
                    if (requested == null) {
                        presenter.inProgress = true;
                        presenter.renderContent();
                        presenter.renderProgress();
                    }
                }
            } else {
                presenter.renderContent();
            }
        } else {
            // On failure totalAmount keeps its previous value and is only passed to
            // updateTotalAmount again.
            UsPaymentsConfirmationPresenter.updateTotalAmount(presenter);
        }
        return UnitValue.INSTANCE;
    }
}
