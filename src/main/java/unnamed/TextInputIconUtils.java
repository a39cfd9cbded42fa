/*
 * Static helpers for the icon buttons of a TextInputLayout. They tint the icon drawable, resolving
 * stateful tints against the combined drawable states of layout and icon. They also set focus,
 * click and accessibility flags from the listeners present.
 */
package unnamed;

import androidx.core.view.ViewPropertyAnimatorCompat;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class TextInputIconUtils {

    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconColorStateList, PorterDuff.Mode checkableIconMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            // mutate lets the tint change this drawable without affecting others that share its
            // constant state.
            icon = icon.mutate();
            if (iconColorStateList != null && iconColorStateList.isStateful()) {
                int[] textInputLayoutState = textInputLayout.getDrawableState();
                int[] mergedState = iconView.getDrawableState();
                int idx = textInputLayoutState.length;
                // Layout states come first, then the icon's: for example [a, b] and [c] give [a,
                // b, c]. The color for that set, or the default color, becomes a single-color
                // tint.
                int[] combinedState = Arrays.copyOf(textInputLayoutState, textInputLayoutState.length + mergedState.length);
                System.arraycopy(mergedState, 0, combinedState, idx, mergedState.length);
                DrawableTintCompat.Impl.setTintList(icon, ColorStateList.valueOf(iconColorStateList.getColorForState(combinedState, iconColorStateList.getDefaultColor())));
            } else {
                // A stateless or null color list is applied as it is.
                DrawableTintCompat.Impl.setTintList(icon, iconColorStateList);
            }
            if (checkableIconMode != null) {
                DrawableTintCompat.Impl.setTintMode(icon, checkableIconMode);
            }
        }
        // The drawable is set again only when mutate returned a different object.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    public static void applyIconTintIfStateful(TextInputLayout textInputLayout, CheckableImageButton iconView, ColorStateList iconColorStateList) {
        Drawable icon = iconView.getDrawable();
        // Does nothing without a drawable, or with a null or stateless color list.
        if (iconView.getDrawable() != null && iconColorStateList != null && iconColorStateList.isStateful()) {
            int[] textInputLayoutState = textInputLayout.getDrawableState();
            int[] mergedState = iconView.getDrawableState();
            int idx = textInputLayoutState.length;
            int[] combinedState = Arrays.copyOf(textInputLayoutState, textInputLayoutState.length + mergedState.length);
            System.arraycopy(mergedState, 0, combinedState, idx, mergedState.length);
            int mergedColor = iconColorStateList.getColorForState(combinedState, iconColorStateList.getDefaultColor());
            icon = icon.mutate();
            DrawableTintCompat.Impl.setTintList(icon, ColorStateList.valueOf(mergedColor));
            iconView.setImageDrawable(icon);
        }
    }

    public static void updateIconAccessibility(CheckableImageButton iconView, View.OnLongClickListener onLongClickListener) {
        WeakHashMap<View, ViewPropertyAnimatorCompat> viewDataMap = ViewCompatHelper.viewDataMap;
        boolean hasOnClickListeners = iconView.hasOnClickListeners();
        boolean hasLongClickListener = onLongClickListener != null;
        // The icon is focusable when either listener exists, but clickable and pressable only with
        // a click listener.
        boolean focusable = hasOnClickListeners || hasLongClickListener;
        iconView.setFocusable(focusable);
        iconView.setClickable(hasOnClickListeners);
        iconView.setPressable(hasOnClickListeners);
        // Only the flag is set here; the long-click listener itself is not attached.
        iconView.setLongClickable(hasLongClickListener);
        // The values 1 and 2 are IMPORTANT_FOR_ACCESSIBILITY_YES and _NO, so an icon with no
        // listeners is hidden from accessibility services.
        iconView.setImportantForAccessibility(!focusable ? 2 : 1);
    }
}
