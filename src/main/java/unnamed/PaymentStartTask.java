/*
 * Zero-argument task whose mode picks the action. In mode 0, owner is treated as a
 * USPaymentsPresenter: SearchParams(0, 3) is set on its authorization use case, which is executed
 * with a callback bound to the card input. Any other mode treats owner as a polling view model and
 * input as a Success, and shows that result's payment details as the recent payment list.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.USPaymentsPresenter;
import kotlin.jvm.internal.Lambda;

public final class PaymentStartTask extends Lambda implements ResultSupplier {
  public final int mode;
  public final BasePresenter owner;
  public final Object input;

  public PaymentStartTask(BasePresenter owner, Object input, int mode) {
    super(0);
    this.mode = mode;
    this.owner = owner;
    this.input = input;
  }

  @Override
  public final Object invoke() {
    switch (this.mode) {
        case 0:
            {
                USPaymentsPresenter presenter = (USPaymentsPresenter) this.owner;

                SearchParams searchParams = new SearchParams(0, 3);
                UseCase request = presenter.authorizationUseCase;

                // The params are written onto the use case object before execute, so the request
                // runs with them.
                request.params = searchParams;
                UseCaseCallback callback = new UseCaseCallback(presenter, (CardInput) this.input);
                presenter.useCaseExecutor.execute(request, callback);
                return UnitValue.INSTANCE;
            }
        default:
            UsPaymentsPollingViewModel viewModel = (UsPaymentsPollingViewModel) this.owner;
            Result result = (Result) this.input;
            // A non-Success input throws ClassCastException here.
            PaymentDetailsModel data = (PaymentDetailsModel) ((Success) result).data;

            viewModel.view.showRecentPaymentList(PaymentViewStateMapper.toDetailState(data));
            return UnitValue.INSTANCE;
    }
  }
}
