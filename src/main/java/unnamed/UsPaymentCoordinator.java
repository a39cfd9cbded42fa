package unnamed;

/**
 * The presenter of the car wash payment authorization screen. As the step opens it records the
 * authorizing page (its view is the
 * step's Dismissable) and orders the cart (SubmitPaymentRequest) with what the flow's host holds
 * (CarWashPaymentHost): the cart's P97 transaction, the code of the pass being reloaded, the Air Miles
 * applied and the payment method (with the Samsung Pay step's token and zip code). The answer (OrderConfirmationHandler) moves the flow on.
 */
public final class UsPaymentCoordinator extends BasePresenter<Object> {
    public final SubmitPaymentRequest paymentRequest;
    public final Dismissable paymentView;
    public final CarWashPaymentHost interactor;

    public UsPaymentCoordinator(SubmitPaymentRequest paymentRequest, Dismissable paymentView, CarWashPaymentHost viewActions, ScreenNavigator navigator, SelectBuilder selectBuilder) {
        super(navigator, selectBuilder);
        this.paymentRequest = paymentRequest;
        this.paymentView = paymentView;
        this.interactor = viewActions;
    }

    @Override
    public final void onViewReady() {
        this.paymentView.dismiss();
        CarWashPaymentHost host = this.interactor;
        Double airmiles = host.getAmount();
        PaymentRequestData params = new PaymentRequestData(host.getTransactionId(), airmiles != null ? Integer.valueOf(airmiles.intValue()) : null, host.getProductCode(), host.getPinTransaction());
        USPaymentMethodViewModel paymentMethod = host.getPaymentMethod();
        if (paymentMethod != null) {
            params.paymentMethod = paymentMethod.paymentMethodEnum;
            params.paymentSourceId = paymentMethod.userPaymentSourceId;
            params.samsungPayToken = host.getSamsungPaymentToken();
            params.zipCode = host.getSamsungPaymentZipCode();
        }
        this.paymentRequest.params = params;
        this.invoker.execute(this.paymentRequest, new OrderConfirmationHandler(this));
    }
}
