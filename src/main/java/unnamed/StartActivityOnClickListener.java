/*
 * Starts the stored intent from the stored context on each click. If no activity can handle it,
 * the ActivityNotFoundException is logged under the DeferredLifecycleHelper tag and the click has
 * no other effect.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

@Instrumented
public final class StartActivityOnClickListener implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public StartActivityOnClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        try {
            // Only ActivityNotFoundException is caught, so other exceptions from startActivity
            // propagate to the click dispatcher.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogInstrumentation.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
        }
    }
}
