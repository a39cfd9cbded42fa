/*
 * Holds a preference key together with an editor opened on a fixed, app-private shared preferences
 * file taken from the application context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public final class EncryptedPreferencesEditor {
    public final SharedPreferences.Editor editor;
    public final String preferenceKey;

    public EncryptedPreferencesEditor(Application application, String preferenceKey) {
        this.preferenceKey = preferenceKey;
        // MODE_PRIVATE limits the file to this app; each instance opens its own editor, and edits
        // persist only after apply or commit on it.
        SharedPreferences sharedPreferences = application.getApplicationContext().getSharedPreferences("ShellEncryptedPreferencesFile", Context.MODE_PRIVATE);
        this.editor = sharedPreferences.edit();
    }
}
