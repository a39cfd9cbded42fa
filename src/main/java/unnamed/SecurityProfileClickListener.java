/*
 * A click listener that passes every click to the security profile view model's click action,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.profiledetails.security.SecurityProfileActivity;

public final class SecurityProfileClickListener implements View.OnClickListener {
    public final SecurityProfileActivity activity;

    public SecurityProfileClickListener(SecurityProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int flags = SecurityProfileActivity.UNSET_FLAG;
        this.activity.getViewModel().clickAction.trigger();
    }
}
