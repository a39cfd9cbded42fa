/*
 * Zero-argument lambda whose caseId selects one of two actions on its target. Any non-zero id
 * returns the FAB from a US bottom bar's binding. An id of 0 tracks an action on the subscription
 * detail view model and then either starts a request or navigates back.
 */
package unnamed;

import android.view.KeyEvent;

import com.telnono.b2c.designsystem.bottombaramerica.USShellBottomBar;
import com.telnono.b2c.designsystem.fab.ShellFAB;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailViewModel;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionOrFabAction extends Lambda implements ResultSupplier {
    public final int caseId;
    public final KeyEvent.Callback target;

    public SubscriptionOrFabAction(KeyEvent.Callback callback, int i) {
        super(0);
        this.caseId = i;
        this.target = callback;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        // The target must be a USShellBottomBar on this path; when caseId is 0 it must be a
        // CarWashSubscriptionDetailActivity.
        if (i != 0) {
            ShellFAB fab = ((USShellBottomBar) this.target).binding.usShellBottomBarFAB;
            Preconditions3.checkNotNullExpressionValue(fab, "binding.usShellBottomBarFAB");
            return fab;
        }
        SubscriptionDetailViewModel viewModel = ((CarWashSubscriptionDetailActivity) this.target).getViewModel();
        viewModel.analytics.trackAction();
        // When the car wash config reports availability, the state moves to Loading before the
        // request runs; otherwise the screen navigates back.
        if (((CarWashConfig) viewModel.configLazy.getValue()).isAvailable()) {
            viewModel.updateState(new CarWashDetailState.Loading(0));
            // i is always 0 on this path, so the callback receives 0.
            ResultCallback9 callback = new ResultCallback9(viewModel, i);
            viewModel.invoker.execute(viewModel.requestParams, callback);
        } else {
            viewModel.navigator.navigateBack();
        }
        return UnitValue.INSTANCE;
    }
}
