package unnamed;

import android.content.Context;

/**
 * Resolves the app's string resources through the application context.
 */
public class StringResolver {
    public final Context context;

    public StringResolver(Context context) {
        this.context = context;
    }

    public final String getString(int resId) {
        return this.context.getString(resId);
    }

    public final String resolve(int resId) {
        return this.context.getString(resId);
    }

    /** The string of resId, under the name the settings list's builders call. */
    public final String invoke(int resId) {
        return this.context.getString(resId);
    }

    /** The plural of resId for the quantity, the quantity filled into its text. */
    public final String getQuantityString(int resId, int quantity) {
        return this.context.getResources().getQuantityString(resId, quantity, quantity);
    }
}
