/*
 * Presenter that works from the transaction details held by locationCallback. When the view is
 * ready, those details are shown. A receipt click loads the payment details for the transaction
 * through the invoker and passes the mapped detail state back to locationCallback. On resume, the
 * view actions are closed and, unless the new transactions and receipts flag is on, also hidden
 * and refreshed.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;

public final class SettingsLoader extends BaseRouterFragment<BeaconCarWashCompletionNavigator> {
    public final PaymentStateCollector paymentStateCollector;
    public final ViewActions viewActions;
    /**
     * Static configuration fetched from Koin on the first read and then cached; only its
     * transactions-and-receipts flag is read here.
     */
    public final LazyValue configFlag;
    public final LocationCallback locationCallback;

    public SettingsLoader(PaymentStateCollector paymentStateCollector, ViewActions viewActions, LocationCallback locationCallback, BeaconCarWashCompletionNavigator view, SelectBuilder requestScope) {
        super(view, requestScope);
        this.paymentStateCollector = paymentStateCollector;
        this.viewActions = viewActions;
        this.locationCallback = locationCallback;
        this.configFlag = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0<StaticConfigurationContract>) () -> org.koin.java.KoinJavaComponent.get(StaticConfigurationContract.class));
    }

    @Override
    public final void onViewReady() {
        CarWashTransactionDetails locationFlow = this.locationCallback.getLocationFlow();
        // Without stored details, nothing is shown.
        if (locationFlow != null) {
            this.viewActions.onShow(locationFlow);
        }
    }

    /** The step's receipt link: the order's transaction fetched as a receipt, handed to the flow's host to show. */
    public final void onReceiptClick() {
        CarWashTransactionDetails details = this.locationCallback.getLocationFlow();
        if (details == null) {
            return;
        }
        // The transaction id is set as the collector's params before it runs, and each click
        // overwrites it.
        this.paymentStateCollector.params = details.transactionId;
        this.invoker.execute(this.paymentStateCollector, (kotlin.jvm.functions.Function1<Object, Object>) result -> {
            // Only a successful result updates the state; failures are ignored here.
            if (result instanceof Success) {
                this.locationCallback.setStations(PaymentViewStateMapper.toDetailState((PaymentDetailsModel) ((Success) result).data));
            }
            return UnitValue.INSTANCE;
        });
    }

    @Override
    public final void onResume() {
        ViewActions viewActions = this.viewActions;
        viewActions.onClose();
        // With the flag on, the view is only closed; with it off, the view is also hidden and
        // refreshed.
        if (((StaticConfigurationContract) this.configFlag.getValue()).isNewTransactionAndReceiptsEnabled()) {
            return;
        }
        viewActions.onHide();
        viewActions.onRefresh();
    }
}
