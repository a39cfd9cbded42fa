/*
 * Click handler for the subscription cancellation screen that reports a dismissal by emitting the
 * Dismissed event on the activity's view model event stream.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CancellationEvent;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation.CarWashSubscriptionCancellationActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final CarWashSubscriptionCancellationActivity activity;

    public CancelClickListener(CarWashSubscriptionCancellationActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = CarWashSubscriptionCancellationActivity.DEFAULT_RESULT_CODE;
        CarWashSubscriptionCancellationActivity this$0 = this.activity;
        // Fails fast if the listener was built with a null activity, before the view model is
        // touched.
        Preconditions3.checkParameterNotNull(this$0, "this$0");
        // Dismissed is a singleton, so every click emits the same instance.
        CancellationEvent.Dismissed dismissed = CancellationEvent.Dismissed.INSTANCE;

        // The view model is fetched at click time, not when the listener is built.
        this$0.getViewModel().events.emit(dismissed);
    }

}
