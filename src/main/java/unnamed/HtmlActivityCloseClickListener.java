/*
 * Close-button handler for an HtmlActivity. It reports a dismissed resolution, with the activity's
 * display time, to the activity's display handler, then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.urbanairship.iam.html.HtmlActivity;

public final class HtmlActivityCloseClickListener implements View.OnClickListener {
    public final HtmlActivity activity;

    public HtmlActivityCloseClickListener(HtmlActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int marker = HtmlActivity.$r8$clinit;
        HtmlActivity activity = this.activity;
        DisplayHandler displayHandler = activity.displayHandler;
        // Without a handler nothing is reported, but the activity still finishes.
        if (displayHandler != null) {
            displayHandler.finished(ResolutionInfo.dismissed(), activity.getDisplayTime());
        }
        activity.finish();
    }
}
