package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback: given a card number, it builds an inquiry request for the captured amount
 * and runs the presenter's use case with a payment callback for that amount.
 */
public final class CardNumberSubmitLambda extends Lambda implements Function1 {
  public final CarWashPresenter viewModel;
  public final double amount;

  public CardNumberSubmitLambda(CarWashPresenter viewModel, double amount) {
    super(1);
    this.viewModel = viewModel;
    this.amount = amount;
  }

  @Override
  public final Object invoke(Object arg) {
    // The argument must be a non-null String. Any other type fails the cast, and null fails the
    // check.
    String cardNumber = (String) arg;
    Preconditions3.checkNotNullParameter(cardNumber, "cardNumber");
    CarWashPresenter presenter = this.viewModel;
    double amount = this.amount;
    AirmilesInquiryRequest params = new AirmilesInquiryRequest(amount, cardNumber, "1", true);
    // The use case's request field is overwritten just before execution, so the invoker sees this
    // request.
    UseCase useCase = presenter.resourceProvider;
    useCase.request = params;
    PaymentCallback callback = new PaymentCallback(presenter, amount);
    presenter.invoker.execute(useCase, callback);
    return UnitValue.INSTANCE;
  }
}
