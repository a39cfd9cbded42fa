/*
 * Receives a discount lookup's result and starts the presenter's payment use case with it, so a
 * failed lookup still reaches the cart step, only with no discount.
 */
package unnamed;

public final class CarWashDiscountResultHandler extends BaseLambda implements ValueCallback3 {
    public final CarWashPresenter presenter;
    public final USPaymentMethodViewModel paymentMethod;
    public final CarWashCartParams params;

    public CarWashDiscountResultHandler(CarWashPresenter viewModel, USPaymentMethodViewModel paymentMethod, CarWashCartParams params) {
        super(1);
        this.presenter = viewModel;
        this.paymentMethod = paymentMethod;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        Preconditions3.checkNotNullParameter(result, "it");
        DiscountInfo info = (DiscountInfo) ResultMapper.getOrNull(result);
        CarWashPresenter this_registerResultListener = this.presenter;
        UseCase useCase = this_registerResultListener.paymentUseCase;
        // The params are set on the shared use case instance before execute; running it first
        // would use whatever params it held before.
        useCase.params = this.params;
        CartResultHandler resultHandler = new CartResultHandler(this_registerResultListener, info, this.paymentMethod);
        this_registerResultListener.invoker.execute(useCase, resultHandler);
        return UnitValue.INSTANCE;
    }
}
