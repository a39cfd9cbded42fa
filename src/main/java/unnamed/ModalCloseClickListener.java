/*
 * Close-button listener for a modal activity. It reports a dismissed resolution to the display
 * handler when one is set, then finishes the activity.
 */
package unnamed;

import android.view.View;

import com.urbanairship.iam.modal.ModalActivity;

public final class ModalCloseClickListener implements View.OnClickListener {
    public final ModalActivity activity;

    public ModalCloseClickListener(ModalActivity modalActivity) {
        this.activity = modalActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = ModalActivity.H;
        ModalActivity modalActivity = this.activity;
        DisplayHandler displayHandler = modalActivity.B;
        // The handler can be null; in that case the activity still finishes, but no resolution is
        // reported.
        if (displayHandler != null) {
            displayHandler.finished(ResolutionInfo.dismissed(), modalActivity.Wb());
        }
        modalActivity.finish();
    }
}
