/*
 * Zero-argument action that records a completed cancellation with the tracker, then offers
 * CancellationEvent.Confirmed to the view model's event channel without suspending.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation;

import unnamed.ResultSupplier;
import unnamed.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCancellationAction extends Lambda implements ResultSupplier {
    public final CancellationViewModel viewModel;

    @Override
    public final Object invoke() {
        CancellationViewModel viewModel = this.viewModel;
        // Tracking runs first, so it is logged whatever tryEmit does, and the boolean that tryEmit
        // returns is ignored.
        viewModel.tracker.trackCancellationDone();
        viewModel.eventChannel.tryEmit(CancellationEvent.Confirmed.INSTANCE);
        return UnitValue.INSTANCE;
    }

    public ConfirmCancellationAction(CancellationViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
