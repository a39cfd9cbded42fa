/*
 * Picks a view helper by API level once, when the class is loaded, and routes bounds changes and
 * the translationAlpha property through that helper. Later calls use whichever implementation was
 * chosen then, because the static block runs only once.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewPropertyCompat {
    public static VisibilityCompat impl;
    public static final Property TRANSLATION_ALPHA;

    public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(v, left, top, right, bottom);
    }

    static {
        // API 29 and later get the Api29 variant. Older releases get the base variant.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new VisibilityCompatApi29(1);
        } else {
            impl = new VisibilityCompat(1);
        }

        // Lets animators drive translationAlpha through the Property interface. get and set
        // delegate to impl so they follow the implementation chosen above, which must therefore be
        // assigned first.
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {


            @Override
            public Float get(View view) {
                return impl.getTranslationAlpha(view);
            }

            @Override
            public void set(View view, Float value) {
                impl.setTranslationAlpha(view, value);
            }
        };
        // Reads and writes a view's clip bounds directly through the View methods.
        new Property<View, Rect>(Rect.class, "clipBounds") {

            @Override
            public Rect get(View view) {
                WeakHashMap viewMap = RW1.a_4;
                return view.getClipBounds();
            }

            @Override
            public void set(View view, Rect clipBounds) {
                WeakHashMap viewMap = RW1.a_4;
                view.setClipBounds(clipBounds);
            }
        };
    }
}
