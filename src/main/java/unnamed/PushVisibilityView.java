/*
 * Custom view that, on becoming visible with a presenter attached, sends one impression event for
 * the presenter's content through UAirship. The presenter's reported holder is checked first and
 * is also handed to the event's callback.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.urbanairship.UAirship;

public final class PushVisibilityView extends BaseCustomView implements ViewEventsSource {
    public PushPresenter presenter;

    @Override
    public final EventFlow<UnitValue> events() {
        // The event stream is built by ViewEventUtils.observe over this view.
        return ViewEventUtils.observe(this);
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        Preconditions3.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        PushPresenter pushPresenter = this.presenter;
        // A visibility of 0 is View.VISIBLE, so the method does nothing while the view is
        // invisible or gone, or before a presenter is set.
        if (pushPresenter == null || visibility != 0) {
            return;
        }
        // Report the impression only once per presenter
        BooleanHolder reported = pushPresenter.reported;
        if (!reported.value) {
            String id = pushPresenter.content.id;
            ImpressionReporter reporter = UAirship.i().c();
            // The event is keyed by the content id of the presenter.
            ImpressionEvent.Builder builder = new ImpressionEvent.Builder(id);
            // The same holder checked above is given to ImpressionCallback, so the check and the
            // callback share one flag.
            builder.callback = new ImpressionCallback(reported);
            ImpressionEvent event = new ImpressionEvent(builder);
            ((DefaultImpressionReporter) reporter).report(pushPresenter.type, pushPresenter.payload, event);
        }
    }

    public PushVisibilityView(Context context, AttributeSet set) {
        super(context, set);
    }

}
