/*
 * Reads the display-args loader parcelable extra from an intent as LayoutArgs, returning null when
 * the extra is absent.
 */
package unnamed;

import android.content.Intent;

public final class IntentExtras4 {
    public static Object getDisplayArgsLoader(Intent intent) {
        return intent.getParcelableExtra("com.urbanairship.android.layout.ui.EXTRA_DISPLAY_ARGS_LOADER", LayoutArgs.class);
    }
}
