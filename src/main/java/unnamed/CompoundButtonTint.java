package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

/**
 * Static helpers that pass tint-list and tint-mode reads and writes straight to the given
 * CompoundButton's own button-tint methods.
 */
public final class CompoundButtonTint {
    public static ColorStateList getButtonTintList(CompoundButton v) {
        return v.getButtonTintList();
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton v) {
        return v.getButtonTintMode();
    }

    /**
     * A null tint is passed on as is, and the widget decides how to handle it.
     */
    public static void setButtonTintList(CompoundButton v, ColorStateList tint) {
        v.setButtonTintList(tint);
    }

    public static void setButtonTintMode(CompoundButton v, PorterDuff.Mode tintMode) {
        v.setButtonTintMode(tintMode);
    }
}
