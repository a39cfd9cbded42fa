/*
 * Intent listener that does nothing with any intent it receives.
 */
package unnamed;

import android.content.Intent;

public final class NoOpIntentListener implements IntentListener {
    @Override
    public final void onIntentReceived(Intent intent) {
    }
}
