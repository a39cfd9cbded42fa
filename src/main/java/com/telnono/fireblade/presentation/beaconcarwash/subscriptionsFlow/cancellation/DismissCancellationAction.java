/*
 * Zero-argument action that reports the OK press on the cancellation error to the tracker, then
 * offers CancellationEvent.Dismissed to the view model's event channel without suspending.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation;

import unnamed.ResultSupplier;
import unnamed.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class DismissCancellationAction extends Lambda implements ResultSupplier {
    public final CancellationViewModel viewModel;

    @Override
    public final Object invoke() {
        CancellationViewModel viewModel = this.viewModel;
        // As in ConfirmCancellationAction, tracking comes first and the result of tryEmit is
        // ignored.
        viewModel.tracker.trackCancellationErrorOk();
        viewModel.eventChannel.tryEmit(CancellationEvent.Dismissed.INSTANCE);
        return UnitValue.INSTANCE;
    }

    public DismissCancellationAction(CancellationViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
