/*
 * One-argument callback whose branch is picked by the kind given at construction, with the target
 * cast to a different type in each branch. Kind 0 and the default both take a Result and store its
 * data on Success. On failure, kind 0 starts a funding-accounts use case through the presenter's
 * invoker, while the default hides loading and reports an error. Kind 1 forwards a click to the
 * fragment's view model, and kind 2 delegates to ProfileItemsCallback.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.ProfileItem;
import com.telnono.fireblade.presentation.uspayments.PaymentsView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class UiResultCallback extends Lambda implements ValueCallback3 {
    public final int kind;

    public final Object target;

    public UiResultCallback(Object obj, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Result result = (Result)obj;
                Preconditions3.checkNotNullParameter(result, "result");
                boolean isSuccess = result instanceof Success;
                CarWashProductListPresenter presenter = (CarWashProductListPresenter)target;
                if (isSuccess) {
                    // Success data is cast to PaymentMethodDto and stored in chips, and nothing
                    // further is started.
                    presenter.chips = (PaymentMethodDto)((Success)result).data;
                }
                else {
                    presenter.getClass();
                    // The params are set on the use case before execute runs it, so the call sees
                    // them, and a PresenterCallback of kind 0 receives the outcome.
                    GetFundingAccountsParams params = new GetFundingAccountsParams(null, null, 7);
                    UseCase useCase = presenter.flexSource;
                    useCase.getClass();
                    useCase.params = params;
                    PresenterCallback callback = new PresenterCallback(presenter, 0);
                    presenter.invoker.execute(useCase, callback);
                }
                return UnitValue.INSTANCE;
            }
            // Kind 1, the EV charge confirmation's payment method row, is StartChargeViewModel's
            // onPaymentMethodClicked.
            case 1:
                ((EvRechargeConfirmationFragment)target).getViewModel().onPaymentMethodClicked();
                return UnitValue.INSTANCE;
            // Kind 2, the More tab's rows, is ProfileItemsCallback.
            case 2:
                // A new ProfileItemsCallback is built on each call, and its return value is passed
                // back unchanged instead of UnitValue.
                return new ProfileItemsCallback((ProfileHelpPresenter)target).invoke(obj);
            default: {
                Result result = (Result)obj;
                Preconditions3.checkNotNullParameter(result, "paymentMethod");
                boolean isSuccess = result instanceof Success;
                USPaymentsAttachBimPaymentViewModel viewModel = (USPaymentsAttachBimPaymentViewModel)target;
                if (isSuccess) {
                    PaymentMethodDto paymentMethod = (PaymentMethodDto)((Success)result).data;
                    viewModel.selectedPaymentMethod = paymentMethod;
                    PaymentsView paymentsView = viewModel.navigator34;
                    // With pending changes the enrollment success is shown at once; otherwise the
                    // method is first made the default, and a ViewModelCallback of kind 5 handles
                    // that result.
                    if (paymentsView.hasPendingChanges()) {
                        USPaymentsAttachBimPaymentViewModel.showEnrollmentSuccess(viewModel);
                    }
                    else if (!paymentsView.hasPendingChanges()) {
                        SetDefaultPaymentParams params = new SetDefaultPaymentParams(paymentMethod, null, 2);
                        UseCase useCase = viewModel.setDefaultUseCase;
                        useCase.getClass();
                        useCase.params = params;
                        ViewModelCallback callback = new ViewModelCallback(viewModel, 5);
                        viewModel.invoker.execute(useCase, callback);
                    }
                }
                else {
                    // On failure, loading is hidden and unknown_error is passed with false to
                    // setNameVisible, while selectedPaymentMethod keeps its previous value.
                    PaymentsView paymentsView = viewModel.navigator34;
                    paymentsView.setLoadingVisible(false);
                    paymentsView.setNameVisible("unknown_error", false);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}

;
