/*
 * Bundles three unrelated callbacks around one fragment reference. onNext opens the presenter's
 * selected purchased product, and run shows the payments sheet. accept switches a payment method
 * view to its list of payment methods, but only on a ChainedException and once the view is ready.
 * Each method casts the fragment to a different type, so an instance works only for the callback
 * that matches the fragment it was built with.
 */
package unnamed;

public final class FragmentListener implements ValueCallback2, CompletionCallback, ValueConsumer
{
    public final androidx.fragment.app.f fragment;
    
    public FragmentListener(final androidx.fragment.app.f fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onNext(final Object obj) {
        final LauncherResult launcherResult = (LauncherResult)obj;
        final BeaconCarWashSelectPurchasedProductFragment productFragment = (BeaconCarWashSelectPurchasedProductFragment)this.fragment;
        Preconditions3.checkNotNull(productFragment, "this$0");
        final BeaconCarWashSelectPurchasedProductPresenter presenter = productFragment.getPresenter();
        final BeaconCarWashPurchasedProductViewModel product = presenter.selectedProduct;
        // With no selected product, the result is ignored.
        if (product != null) {
            presenter.navigator.openProduct(product, false);
        }
    }
    
    @Override
    public void run() {
        ((PaymentsHostFragment)this.fragment).paymentsViewModel.visibilityState.setVisibility(SheetVisibility.SHOWN);
    }
    
    @Override
    public void accept(final Object o) {
        final Exception ex = (Exception)o;
        final PaymentMethodView3 paymentMethodView3 = (PaymentMethodView3)this.fragment;
        paymentMethodView3.getClass();
        // Other exceptions, or a view that is not ready yet, leave the state unchanged.
        if (ex instanceof ChainedException && paymentMethodView3.isReady()) {
            paymentMethodView3.setState(PaymentMethodView3.ViewState.SHOW_PAYMENT_METHODS);
        }
    }
}
