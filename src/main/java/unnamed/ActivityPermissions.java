/*
 * Decides whether the system suggests showing a permission rationale, picking a nested static
 * helper by platform API level. The notification permission returns false below API 33, API 32 and
 * up ask the activity directly, exactly API 31 goes through a reflective lookup on the package
 * manager, and older levels use the legacy helper. The helpers keep no state, so they can be
 * called in any order.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;

public final class ActivityPermissions extends ColorCompat {

    public static boolean shouldShowRationale(Activity activity, String str) {
        // The platform adds this permission in API 33, so on earlier levels the method answers
        // false without asking the system.
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", str)) {
            return false;
        }
        // Levels are tested from the top down, so API 33 and above also land here and the next
        // test only catches exactly 31.
        if (Build.VERSION.SDK_INT >= 32) {
            return Api32PermissionHelper.shouldShowRationale(activity, str);
        }
        if (Build.VERSION.SDK_INT == 31) {
            return Api31PermissionHelper.shouldShowRationaleReflective(activity, str);
        }
        return LegacyPermissionHelper.shouldShowRationaleLegacy(activity, str);
    }

    public interface PermissionCallback {
    }

    public static final class Api31PermissionHelper {

        public static boolean isLaunchedFromBubble(Activity activity) {
            return activity.isLaunchedFromBubble();
        }

        @SuppressLint({"BanUncheckedReflection"})
        public static boolean shouldShowRationaleReflective(Activity activity, String str) {
            try {
                // Finds the method by name on PackageManager, invokes it on the application's
                // package manager and unboxes the Boolean it returns.
                return ((Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(activity.getApplication().getPackageManager(), str)).booleanValue();
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
                // Used when the method is absent, inaccessible or throws, so API 31 still gets an
                // answer from the activity itself.
                return activity.shouldShowRequestPermissionRationale(str);
            }
        }
    }

    public static final class Api32PermissionHelper {

        public static boolean shouldShowRationale(Activity activity, String str) {
            return activity.shouldShowRequestPermissionRationale(str);
        }
    }

    public static final class LegacyPermissionHelper {

        /**
         * The request code i comes back to the activity's permission-result callback so it can
         * tell this request apart from others.
         */
        public static void requestPermissionsCompat(Activity activity, String[] strArr, int i) {
            activity.requestPermissions(strArr, i);
        }

        public static boolean shouldShowRationaleLegacy(Activity activity, String str) {
            return activity.shouldShowRequestPermissionRationale(str);
        }

        /**
         * obj must implement SharedElementCallback.OnSharedElementsReadyListener; any other type
         * throws ClassCastException at the cast.
         */
        public static void notifyElementsReady(Object obj) {
            ((SharedElementCallback.OnSharedElementsReadyListener) obj).onSharedElementsReady();
        }
    }
}
