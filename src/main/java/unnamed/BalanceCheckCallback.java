/*
 * Handles the Result of a balance check. It takes the BalanceCheckResult out of a Success, and any
 * other result gives null data. It merges the amount and balance state into the payment method
 * view model and shows the card details with the updated secondary text. When the state is
 * NO_SUFFICIENT_FUNDS, it also queues the insufficient-funds notice on the presenter and clears
 * the view's errors.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import kotlin.jvm.internal.Lambda;

public final class BalanceCheckCallback extends Lambda implements Function1 {
  public final UsPaymentTransactionValues callbackKey;
  public final UsPaymentsConfirmationPresenter presenter;
  public final USPaymentMethodViewModel session;

  public BalanceCheckCallback(USPaymentMethodViewModel session,
                              UsPaymentsConfirmationPresenter presenter,
                              UsPaymentTransactionValues callbackKey) {
    super(1);
    this.session = session;
    this.presenter = presenter;
    this.callbackKey = callbackKey;
  }

  @Override
  public final Object invoke(Object param1) {
    Result result = (Result) param1;
    Preconditions3.checkNotNullParameter(
        result,
        "result");
    Success success;
    if (result instanceof Success) {
      success = (Success) result;
    } else {
      success = null;
    }
    BalanceCheckResult data;
    if (success != null) {
      data = (BalanceCheckResult) ResultMapper.dataOrNull(success);
    }
    else {
      data = null;
    }

    // A failed result leaves both balance and state null, and they are still passed to
    // withBalance, so the card details are refreshed either way.
    Double balance = (data != null) ? data.amount : null;
    USPaymentsBalanceState balanceState = (data != null) ? data.balanceState : null;

    USPaymentMethodViewModel updated = PaymentViewStateMapper.withBalance(session, balance, balanceState);
    presenter.view.showCardDetails(
        callbackKey,
        ((updated.secondaryDisplayText != null) ? updated.secondaryDisplayText : "")
    );
    USPaymentsBalanceState state = (data != null) ? data.balanceState : null;
    if (state == USPaymentsBalanceState.NO_SUFFICIENT_FUNDS) {
      presenter.setPendingAction(PaymentNotice.InsufficientFundsNotice.instance);
      presenter.view.clearErrors();
    }

    return UnitValue.INSTANCE;
  }
}
