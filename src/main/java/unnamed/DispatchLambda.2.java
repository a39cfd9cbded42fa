/*
 * One-argument callback whose branch, like the target it acts on, is fixed at construction. Kind 0
 * handles a payment-method Result on a PaymentViewModel, 1 opens a loyalty game, 2 finishes the
 * SSO widget, 3 validates and submits the SSO registration form, and any other kind loads a
 * station list. Each branch casts target, and the argument where it reads it, to the types it
 * expects, so a kind paired with the wrong target fails with ClassCastException. Every branch
 * returns UnitValue.INSTANCE.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.presentation.loyalty.games.GamesViewModel;
import com.telnono.fireblade.presentation.loyalty.games.LoyaltyGameDetailsActivity;
import com.telnono.fireblade.presentation.sso.register.RegisterErrorHandler;
import com.telnono.fireblade.presentation.sso.register.RegisterViewModel;
import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity;
import com.telnono.fireblade.presentation.sso.register.SsoRegisterPasswordError;
import com.telnono.fireblade.presentation.widget.SSOWidgetResult;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class DispatchLambda extends Lambda implements UnaryFunction {
    /**
     * Read on every invoke; negative values and values above 3 all fall to the station-list
     * default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchLambda(Object obj, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Result result = (Result) obj;
                boolean z = result instanceof Success;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.target;
                // On a non-Success result, the funding-accounts use case is reloaded with
                // DataPolicy.LOCAL, and its outcome is routed to PaymentAction(paymentViewModel,
                // 1) through the select builder.
                if (!z) {
                    UseCase getFundingAccountsUseCase = paymentViewModel.getFundingAccountsUseCase;
                    getFundingAccountsUseCase.params = new GetFundingAccountsParams(null, DataPolicy.LOCAL, 5);
                    paymentViewModel.selectBuilder.addSelectClause(getFundingAccountsUseCase, new PaymentAction(paymentViewModel, 1));
                } else {
                    List<EvStationDetailViewModel> lstGiftVoucherItem = paymentViewModel.gifitCardItems;
                    PaymentRowAdapter rowAdapter = paymentViewModel.rowAdapter;
                    // Gift card items reach the adapter only when the list exists, and the cast
                    // requires that list to be an ArrayList.
                    if (lstGiftVoucherItem != null) {
                        rowAdapter.setItems((ArrayList) lstGiftVoucherItem);
                    }
                    // The successful PaymentMethodDto becomes a payment item labelled with the
                    // adapter's payment label and is set as the default payment.
                    paymentViewModel.updateDefaultPayment(PaymentViewStateMapper.toPaymentItem((PaymentMethodDto) ((Success) result).data, false, rowAdapter.getPaymentLabel(), false, null, null, null, 61));
                }
                return UnitValue.INSTANCE;
            case 1:
                GamesViewModel gamesViewModel = ((LoyaltyGameDetailsActivity) this.target).getViewModel();
                // The open is tracked first, so it is recorded both when unavailable details send
                // navigation back and when OpenGameAction(gamesViewModel, 2) runs in gamesScope.
                gamesViewModel.gameActions.trackOpen();
                if (!((GameDetails) gamesViewModel.strings.getValue()).isAvailable()) {
                    GamesNavigator gamesNavigator = gamesViewModel.gamesRouter;
                    gamesNavigator.goBack();
                } else {
                    gamesViewModel.gamesScope.execute(gamesViewModel.gamesAnalytics, new OpenGameAction(gamesViewModel, 2));
                }
                return UnitValue.INSTANCE;
            case 2:
                Result result2 = (Result) obj;
                boolean z2 = result2 instanceof Success;
                SsoWidgetPresenter ssoWidgetPresenter = (SsoWidgetPresenter) this.target;
                // Success finishes the widget with REQUEST_OK's result; any other result, null
                // included, finishes it with CLOSE's.
                if (z2) {
                    ssoWidgetPresenter.navigator.finishWithResult(SSOWidgetResult.REQUEST_OK.getResult());
                } else {
                    ssoWidgetPresenter.navigator.finishWithResult(SSOWidgetResult.CLOSE.getResult());
                }
                return UnitValue.INSTANCE;
            case 3:
                int i = SsoRegisterActivity.INITIAL_STATE;
                SsoRegisterActivity ssoRegisterActivity = (SsoRegisterActivity) this.target;
                SsoRegisterBinding binding = ssoRegisterActivity.getBinding();
                RegisterViewModel viewModel = ssoRegisterActivity.getViewModel();
                String text = binding.nameField.getText();
                String text2 = binding.emailField.getText();
                String text3 = binding.passwordField.getText();
                boolean zIsChecked = binding.marketingCheckBox.isChecked();
                String mobileNumber = binding.mobileField.getText();
                viewModel.navigator.onError();
                // After onError, which runs on every submit, the error left by the previous submit
                // picks a callback through the generated when-mapping: mapping 1 calls
                // onOpenSettings and 2 calls onHideProgress. A null error maps to -1 and, like any
                // other value, calls onPause.
                int i2 = viewModel.passwordError == null ? -1 : RegisterViewModel.WhenMappings.$SwitchMap$com$telnono$fireblade$presentation$sso$register$SsoRegisterPasswordError[viewModel.passwordError.ordinal()];
                SsoRegisterBaseCallbacks ssoRegisterBaseCallbacks = viewModel.navigator;
                if (i2 == 1) {
                    ssoRegisterBaseCallbacks.onOpenSettings();
                } else if (i2 != 2) {
                    ssoRegisterBaseCallbacks.onPause();
                } else {
                    ssoRegisterBaseCallbacks.onHideProgress();
                }
                FirstLoginValidator firstLoginValidator = FirstLoginValidator.instance;
                // The next FirstLoginState is computed from the current uiState value and the
                // name, email, password and mobile texts.
                FirstLoginState firstLoginState = firstLoginValidator.validateFirstLogin((FirstLoginState) viewModel.uiState.state.getValue(), text, text2, text3, mobileNumber, true);
                // Publishes the validated state, retrying until the compare-and-set succeeds.
                MutableStateHolder screenState;
                Object current;
                do {
                    screenState = viewModel.screenState;
                    current = screenState.getValue();
                } while (!screenState.compareAndSet(current, firstLoginState));
                String str = firstLoginState.emailError;
                // A null or empty emailError clears passwordError. A non-empty one reports
                // onEmailError and stores EMAIL_FORMAT, which the mapping above reads on the next
                // submit.
                if (str != null && str.length() != 0) {
                    ssoRegisterBaseCallbacks.onEmailError();
                    viewModel.passwordError = SsoRegisterPasswordError.EMAIL_FORMAT;
                } else {
                    viewModel.passwordError = null;
                }
                // Strips every non-digit from the mobile text: for example, "(12) 34-5" becomes
                // "12345", which is later stored as "+112345".
                StringBuilder sb = new StringBuilder();
                int length = mobileNumber.length();
                for (int i3 = 0; i3 < length; i3++) {
                    char cCharAt = mobileNumber.charAt(i3);
                    if (Character.isDigit(cCharAt)) {
                        sb.append(cCharAt);
                    }
                }
                String strSb = sb.toString();
                FirstLoginFieldPassedValidation requirements = firstLoginState.requirements;
                // Only when requirements.isValid holds are the inputs stored on the view model and
                // registration started. The email becomes the use case params, and
                // RegisterErrorHandler(viewModel) is attached through the select builder;
                // otherwise the submit ends after validation.
                if (requirements.isValid) {
                    viewModel.userName = text;
                    viewModel.mobileNumber = "+1".concat(strSb);
                    viewModel.email = text2;
                    viewModel.password = text3;
                    viewModel.marketingConsent = zIsChecked;
                    UseCase getRegisterUseCase = viewModel.getRegisterUseCase;
                    getRegisterUseCase.params = text2;
                    viewModel.selectBuilder.addSelectClause(getRegisterUseCase, new RegisterErrorHandler(viewModel));
                    return UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            default:
                Result result3 = (Result) obj;
                boolean z3 = result3 instanceof Success;
                StationListPresenter stationListPresenter = (StationListPresenter) this.target;
                // Success replaces the station list with its data. Any other result clears the
                // list first, then shows no-results for an ApiError with code ZERO_RESULTS, and a
                // generic error for other ApiError codes and for non-ApiError results.
                if (z3) {
                    stationListPresenter.setStations((List) ((Success) result3).data);
                } else {
                    stationListPresenter.setStations(EmptyLists.EMPTY_LIST);
                    if (result3 instanceof ApiError) {
                        switch (((ApiError) result3).code) {
                            case ZERO_RESULTS:
                                stationListPresenter.view.showNoResults();
                                break;
                            default:
                                stationListPresenter.view.showError();
                                break;
                        }
                    } else {
                        stationListPresenter.view.showError();
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
