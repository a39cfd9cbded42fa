/*
 * A zero-argument function whose behaviour is chosen by kind. Kind 0 treats target as the
 * subscription detail activity: it pops its view model's back stack and then passes the navigator
 * and snack-bar events to the action handler. Any other kind treats target as a ComponentGraph and
 * returns the value resolved for DETAIL_KEY.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionDetailAction extends Lambda implements NoArgFunction {
    public final int kind;
    public final Object target;

    /**
     * obj must match the type that kind expects; a mismatch fails with ClassCastException when
     * invoke runs.
     */
    public SubscriptionDetailAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        super(0);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CarWashSubscriptionDetailActivity carWashSubscriptionDetailActivity = (CarWashSubscriptionDetailActivity) this.target;
                SubscriptionDetailViewModel viewModel = carWashSubscriptionDetailActivity.getViewModel();
                viewModel.router.popBackStack();
                viewModel.actionHandler.handleAction(viewModel.navigator, viewModel.snackBarEvents);
                return VoidValue.INSTANCE;
            default:
                return ((ComponentGraph) this.target).resolve(SubscriptionDetailKeys.DETAIL_KEY).get();
        }
    }
}
