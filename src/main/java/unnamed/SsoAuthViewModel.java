/*
 * Contract with a single initialize step that takes an Android Context and a data-collector
 * callback.
 */
package unnamed;

import android.content.Context;

public interface SsoAuthViewModel {
    void initialize(Context context, DataCollectorCallback dataCollectorCallback);
}
