/*
 * A dialog button handler that starts an app-store intent built from the context and two values of
 * the shared UAirship instance. It logs, rather than fails, when no activity can handle the
 * intent, and then dismisses the dialog and finishes the rate-app activity.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;

import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.actions.RateAppActivity;

public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final RateAppActivity activity;

    public final Context context;

    public RateAppClickListener(RateAppActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        RateAppActivity activity = this.activity;

        try {
            UAirship uAirship = UAirship.i();
            activity.startActivity(AppStoreIntents.create(context, uAirship.o.c(), uAirship.d));
        } catch (ActivityNotFoundException e) {
            UALog.e(e, "No web browser available to handle request to open the store link.");
        }
        // Cancel and finish also run after a missing-handler error, so the prompt closes either
        // way.
        dialog.cancel();
        activity.finish();
    }
}
