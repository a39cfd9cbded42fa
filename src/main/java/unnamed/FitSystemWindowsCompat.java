/*
 * At class load, records whether the device runs API 27 or later. It also caches a reflective,
 * accessibility-enabled handle to View's computeFitSystemWindows(Rect, Rect), left null when that
 * method does not exist. isLayoutRtl checks a view's resolved layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class FitSystemWindowsCompat {
    public static final Method computeFitSystemWindowsMethod;
    public static final boolean isApi27OrLater;

    static {
        isApi27OrLater = Build.VERSION.SDK_INT >= 27;

        Method method;
        try {
            Class<?>[] paramTypes = new Class<?>[]{Rect.class, Rect.class};
            method = View.class.getDeclaredMethod("computeFitSystemWindows", paramTypes);
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
        } catch (NoSuchMethodException e) {
            // Falling back to null keeps the static final field assigned exactly once even when
            // the lookup fails.
            method = null;
        }
        computeFitSystemWindowsMethod = method;
    }

    public static boolean isLayoutRtl(View view) {
        WeakHashMap<View, ViewAnimator> animators = ViewAnimations.animatorsByView;
        // 1 is View.LAYOUT_DIRECTION_RTL.
        return view.getLayoutDirection() == 1;
    }
}
