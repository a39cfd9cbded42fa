/*
 * Shows a message by starting FullScreenActivity with the display handler, plus the inherited
 * preferences and isAvailable values as the in_app_message and assets extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.urbanairship.iam.fullscreen.FullScreenActivity;

public final class FullScreenMessageDisplayer extends ConnectivityCondition
{
    @Override
    public final void display(final Context context, final DisplayHandler handler) {
        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an Activity.
        context.startActivity(new Intent(context, FullScreenActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("display_handler", handler).putExtra("in_app_message", this.preferences).putExtra("assets", this.isAvailable));
    }
    
    public FullScreenMessageDisplayer(final PreferenceStore preferences, final FilterConfig filterConfig) {
        super(preferences, filterConfig);
    }
}
