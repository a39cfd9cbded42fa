package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View binding's child lookup (androidx.viewbinding.ViewBindings) under the name the code calls it by.
 */
public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
