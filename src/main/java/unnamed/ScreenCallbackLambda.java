package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;

/**
 * One callback class for two screens; kind picks the behaviour, and target's type must match that
 * kind.
 */
public final class ScreenCallbackLambda extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final Object target;

    public ScreenCallbackLambda(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0: the target must be a PaymentsCreatePinFragment and obj is the entered PIN.
            case 0: {
                Preconditions3.checkNotNullParameter((String) obj, "it");
                BiometricPaymentController value = (BiometricPaymentController) ((PaymentsCreatePinFragment) this.target).pinEntryViewModel.getValue();
                value.getClass();
                // A PIN that differs from the pending one shows the verify error and logs an
                // unmatched-PIN event.
                if (((String) obj).equals(value.pendingCipherInput)) {
                    String str = value.pendingCipherInput;
                    // A null pending PIN does nothing, even though it matched.
                    if (str != null) {
                        // showDetails is checked before isBiometricEnabled, so it wins when both
                        // are set.
                        if (value.showDetails) {
                            UseCase useCase = value.settingsStore;
                            useCase.getClass();
                            useCase.input = str;
                            value.authenticate(useCase);
                            UnitValue unit = UnitValue.INSTANCE;
                        } else if (value.isBiometricEnabled) {
                            String str2 = value.cardAlias;
                            // With no card alias the biometric path does nothing.
                            if (str2 != null) {
                                CardAliasPin payload = new CardAliasPin(str2, str);
                                UseCase transaction = value.transactionStore;
                                transaction.getClass();
                                transaction.input = payload;
                                value.authenticate(transaction);
                                UnitValue unit2 = UnitValue.INSTANCE;
                            }
                        } else {
                            UseCase useCase2 = value.userSession;
                            useCase2.getClass();
                            useCase2.input = str;
                            value.authenticate(useCase2);
                            UnitValue unit3 = UnitValue.INSTANCE;
                        }
                    }
                } else {
                    PaymentView paymentView = value.paymentView;
                    paymentView.setupVerifyPinView();
                    paymentView.showVerifyPinError();
                    if (value.isBiometricEnabled) {
                        paymentView.trackProfileUnmatchedPinsError();
                    } else {
                        paymentView.trackPaymentsUnmatchedPinError();
                    }
                    UnitValue unit4 = UnitValue.INSTANCE;
                }
                return UnitValue.INSTANCE;
            }
            // Any other kind: the target is a SubscriptionTermsPresenter and obj is an
            // OperationResult.
            default: {
                OperationResult result = (OperationResult) obj;
                Preconditions3.checkNotNullParameter(result, "result");
                SubscriptionTermsPresenter presenter = (SubscriptionTermsPresenter) this.target;
                // Progress is dismissed first, on both success and failure.
                presenter.progress.dismiss();
                boolean isSuccess = result instanceof Success;
                ScreenView screenView = presenter.view;
                // On success the terms open at the returned URL; on any other result an error
                // dialog is shown.
                if (isSuccess) {
                    ((SubscriptionTermsView) screenView).openTerms(
                            ((StringResolver) TermsResources.stringResolver.getValue())
                                    .getString(com.shell.sitibv.motorist.america.R.string.car_wash_subscription_tc_title),
                            ((TermsDocument) ((Success) result).data).url,
                            LegalScreen.CAR_WASH_SUBSCRIPTIONS_TERMS);
                } else {
                    ((SubscriptionTermsView) screenView).showError(new ConfigState(false,
                            com.shell.sitibv.motorist.america.R.string.car_wash_subscription_tc_error_title,
                            com.shell.sitibv.motorist.america.R.string.car_wash_subscription_tc_error_subtitle,
                            com.shell.sitibv.motorist.america.R.string.car_wash_subscription_tc_error_ok_button, 8));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
