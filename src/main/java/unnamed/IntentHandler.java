/*
 * Declares a single callback that receives an Android Intent to act on.
 */
package unnamed;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
