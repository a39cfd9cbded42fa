/*
 * A one-argument callback that reacts to a Result for one of four presenters, picked by id. Id 0
 * updates the wallet payment methods, 1 sets the SMS two-factor prompt, 2 routes the car wash
 * subscription flow, and any other id handles an SSO login reply. target is cast to the presenter
 * that branch expects, so a mismatched pairing throws ClassCastException. Each branch rejects a
 * null result first and ends by returning UnitValue.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.telnono.fireblade.presentation.profile.model.PromptSms2faState;

import java.util.Date;
import java.util.Iterator;
import kotlin.jvm.internal.Lambda;

public final class ResultCallback14 extends Lambda implements ValueCallback3 {
    public final int id;
    public final BaseRouterFragment target;

    public ResultCallback14(BaseRouterFragment target, int id) {
        super(1);
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        // marker stays null unless a branch stores something in it, and case 0 uses that to choose
        // between showing and hiding Samsung Pay. defaultFlag is the false fallback for case 1.
        boolean defaultFlag = false;
        Long renewalTime = null;
        Object marker = null;
        BaseRouterFragment target = this.target;
        switch (id) {
            case 0:
                {
                    Result result = (Result) o;
                    Object current = result;
                    Preconditions3.checkNotNull(current, "it");
                    boolean isCombined = current instanceof CombinedResult;
                    WalletPresenter presenter = (WalletPresenter) target;
                    // For a combined result only the entry under paymentMethodsKey matters. If
                    // that lookup yields anything but a Success, the else branch below hides
                    // Samsung Pay.
                    if (isCombined) {
                        // take the payment methods entry out of the combined result
                        current = ResultMapper.toMap(result).get(presenter.requestKeys.paymentMethodsKey);
                    }
                    if (current instanceof Success) {
                        // The value is stored even when it is null. In that case the view is left
                        // untouched, neither showing nor hiding Samsung Pay.
                        PaymentMethods methods = (PaymentMethods) ResultMapper.dataOrNull((Result) current);
                        presenter.paymentMethods = methods;
                        if (methods != null) {
                            Iterator<PaymentMethodItem> iterator = methods.methods.iterator();
                            Object found;
                            // Finds the first GOOGLE_PAY entry in methods; found ends as null when
                            // the list has none.
                            do {
                                if (!iterator.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = iterator.next();
                            } while (((PaymentMethodItem) found).type != USPaymentMethodEnum.GOOGLE_PAY);
                            PaymentMethodItem googlePay = (PaymentMethodItem) found;
                            // Without a Google Pay entry, the method id already set on googlePay
                            // is left unchanged.
                            if (googlePay != null) {
                                String methodId = googlePay.type.getId();
                                presenter.googlePay.setMethodId(methodId);
                            }
                            Iterator<PaymentMethodItem> extraIterator = methods.extraMethods.iterator();
                            Object foundExtra;
                            // Samsung Pay is searched for in extraMethods, not methods, using the
                            // same first-match loop.
                            do {
                                if (!extraIterator.hasNext()) {
                                    foundExtra = null;
                                    break;
                                }
                                foundExtra = extraIterator.next();
                            } while (((PaymentMethodItem) foundExtra).type != USPaymentMethodEnum.SAMSUNG);
                            PaymentMethodItem samsungPay = (PaymentMethodItem) foundExtra;
                            WalletView view = presenter.view;
                            if (samsungPay != null) {
                                view.showSamsungPay();
                                // Setting marker skips the hide call below, so exactly one of show
                                // or hide runs.
                                marker = UnitValue.INSTANCE;
                            }
                            if (marker == null) {
                                view.hideSamsungPay();
                            }
                        }
                    } else {
                        presenter.view.hideSamsungPay();
                    }
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    Result result = (Result) o;
                    Preconditions3.checkNotNull(result, "it");
                    boolean isSuccess = result instanceof Success;
                    // The state is NEED_TO_SHOW only for a Success whose data is true. A false
                    // value or any non-Success gives DISMISSED. Unboxing throws if a Success holds
                    // null.
                    PromptSms2faState state = isSuccess && ((Boolean) ((Success) result).data).booleanValue()
                            ? PromptSms2faState.NEED_TO_SHOW : PromptSms2faState.DISMISSED;
                    ProfilePresenter presenter = (ProfilePresenter) target;
                    presenter.promptSms2faState = state;
                    // This uses the same test as the state above, so the prompt is visible exactly
                    // when the state is NEED_TO_SHOW.
                    boolean show = isSuccess && ((Boolean) ((Success) result).data).booleanValue() ? true : defaultFlag;
                    presenter.view.setSms2faPromptVisible(show);
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    Result result = (Result) o;
                    Preconditions3.checkNotNull(result, "result");
                    boolean isSuccess = result instanceof Success;
                    CarWashPresenter presenter = (CarWashPresenter) target;
                    // A Success carrying true opens the subscription screen directly. Otherwise,
                    // with the subscription feature off, nothing happens.
                    if (isSuccess && (Boolean) ((Success) result).data) {
                        presenter.navigator.openSubscription();
                    } else if (presenter.features().isCarWashSubscriptionEnabled()) {
                        Date carWashRenewalDate = ((DynamicConfigurationContract) presenter.dynamicConfiguration.getValue())
                                .getCarWashRenewalDate();
                        // Without a configured renewal date, renewalTime stays null and the
                        // request is built with null.
                        if (carWashRenewalDate != null) {
                            renewalTime = carWashRenewalDate.getTime();
                            marker = renewalTime;
                        }
                        SubscriptionRequest.WithRenewalDate request = new SubscriptionRequest.WithRenewalDate(renewalTime);
                        UseCase subscriptionUseCase = presenter.subscriptionUseCase;
                        subscriptionUseCase.getClass();
                        // params is assigned before executeAll so the subscription use case runs
                        // with this request. The getClass call above throws first if the use case
                        // is null.
                        subscriptionUseCase.params = request;
                        UseCase[] useCases = {presenter.statusUseCase, subscriptionUseCase};
                        PresenterCallbacks callback = new PresenterCallbacks(presenter, 3);
                        // The status and subscription use cases run as one batch, with a
                        // PresenterCallbacks built on id 3.
                        presenter.useCaseExecutor.executeAll(useCases, callback);
                    }
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    Result result = (Result) o;
                    Preconditions3.checkNotNull(result, "it");
                    SsoLoginPresenter presenter = (SsoLoginPresenter) target;
                    // hideLoading runs before any branching, so it happens for every result.
                    presenter.view.hideLoading();
                    boolean isSuccess = result instanceof Success;
                    SsoLoginView view = presenter.view;
                    if (!isSuccess) {
                        boolean isFailure = result instanceof Failure;
                        // A Success and an OTP_REQUIRED failure both lead to the verification
                        // screen showing the stored identifier.
                        if (!isFailure || ((Failure) result).error.code != SsoErrorEnum.OTP_REQUIRED) {
                            // An ACCOUNT_LOCKED_ERROR failure sets the lock params to true and
                            // runs the account lock use case with its own callback. Any other
                            // failure code, or a result that is neither Success nor Failure, shows
                            // the generic error.
                            if (isFailure && ((Failure) result).error.code == SsoErrorEnum.ACCOUNT_LOCKED_ERROR) {
                                AccountLockParams params = new AccountLockParams(true);
                                UseCase lockUseCase = presenter.accountLockUseCase;
                                lockUseCase.getClass();
                                lockUseCase.params = params;
                                AccountLockCallback callback = new AccountLockCallback(presenter);
                                presenter.useCaseExecutor.execute(lockUseCase, callback);
                            } else {
                                view.showGenericError();
                            }
                        } else {
                            view.showVerification();
                            view.showIdentifier(((UserRepository) presenter.userRepository.getValue()).getIdentifier());
                        }
                    } else {
                        view.showVerification();
                        view.showIdentifier(((UserRepository) presenter.userRepository.getValue()).getIdentifier());
                    }
                    return UnitValue.INSTANCE;
                }
        }
    }
}
