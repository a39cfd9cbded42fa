package unnamed;

public final class HomeScreenConfig extends LambdaBase implements ValueCallback3 {
    public final USPaymentMethodViewModel $paymentMethodModel;

    public HomeScreenConfig(USPaymentMethodViewModel paymentMethodModel) {
        super(1);
        this.$paymentMethodModel = paymentMethodModel;
    }

    @Override
    public final Object invoke(Object $this$goToScreen) {
        Preconditions3.checkNotNullParameter($this$goToScreen, "$this$goToScreen");
        return new HomeExtras(null, true, this.$paymentMethodModel, false, false, 25);
    }
}
