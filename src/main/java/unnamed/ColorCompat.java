/*
 * Static pass-throughs to AndroidX ContextCompat for resource lookups, permission checks and
 * device-protected storage, with no state of their own.
 */
package unnamed;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat under the app's name (colours, drawables, permissions, services).
 */
public final class ColorCompat {

    public static int getColor(android.content.Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static android.graphics.drawable.Drawable getDrawable(android.content.Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static android.content.res.ColorStateList getColorStateList(android.content.Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

    /**
     * Answers PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the given permission
     * name.
     */
    public static int checkSelfPermission(android.content.Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Gives null on Android versions before API 24, where device-protected storage does not exist.
     */
    public static android.content.Context createDeviceProtectedStorageContext(android.content.Context context) {
        return ContextCompat.createDeviceProtectedStorageContext(context);
    }
}
