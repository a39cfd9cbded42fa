package unnamed;

public final class SuccessUrlHandler extends LambdaBase implements BinaryFunction {

    public final UsPaymentPresenter owner;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String successCallbackUrl = (String) obj;
        Intrinsics.checkNotNullParameter(successCallbackUrl, "successCallbackUrl");
        String urlToLoad = (String) obj2;
        Intrinsics.checkNotNullParameter(urlToLoad, "urlToLoad");
        UsPaymentPresenter usPaymentPresenter = this.owner;
        try {
            ParametersLambda parameters = new ParametersLambda(successCallbackUrl, 4);
            DiScope scope;
            if ((Object) usPaymentPresenter instanceof ScopeHolder2) {
                scope = ((ScopeHolder2) (Object) usPaymentPresenter).getScope();
            } else {
                scope = GlobalKoinContext.INSTANCE.get().scopeRegistry.rootScope;
            }
            ((PaymentSubmitter) scope.resolve(parameters, ServiceLoaderHolder.instance.getOrCreateKotlinClass(PaymentSubmitter.class), null)).submit(urlToLoad, usPaymentPresenter.pumpAuthCode, usPaymentPresenter, usPaymentPresenter.coordinator.getHost());
            return true;
        } catch (ResolutionException e) {
            return false;
        }
    }

    public SuccessUrlHandler(UsPaymentPresenter usPaymentPresenter) {
        // Declares an arity of 2, matching the two string arguments.
        super(2);
        this.owner = usPaymentPresenter;
    }
}
