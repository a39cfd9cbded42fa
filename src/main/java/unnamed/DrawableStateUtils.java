package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

/**
 * Public class for utilities regarding the state of drawables.
 */
public final class DrawableStateUtils {

    /**
     * Mutates the drawable when a tint list is given and applies the tint mode to it.
     *
     * @param drawable to mutate.
     * @param color    for the tint.
     * @param mode     for the tint.
     * @return the drawable, or null if none was given.
     */
    public static Drawable tintDrawable(Drawable drawable, final ColorStateList color, final PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        } else {
            // Without a tint list the drawable is returned unmutated, so a tint mode alone never
            // changes it.
            if (color != null) {
                // Mutating first keeps the tint mode from leaking into other drawables that share
                // the same constant state.
                drawable = drawable.mutate();
                if (mode != null) {
                    DrawableTint.compat.setTintMode(drawable, mode);
                }
            }
            return drawable;
        }
    }

    /**
     * Adds the {@link android.R.attr#state_checked} state to the given states. Returns the same array if it already
     * holds that state, otherwise a copy with the state in the first empty slot or in a new last slot.
     *
     * @param stateToMerge states.
     * @return merged state.
     */
    public static int[] addCheckedState(final int[] stateToMerge) {
        // The input array is never written to; any change happens on a clone or a longer copy.
        int[] newState = stateToMerge;
        for (int i = 0; i < stateToMerge.length; i++) {
            if (newState[i] == android.R.attr.state_checked) {
                return newState;
            }
            // A zero entry is treated as the first free slot. For {a, 0, 0} the result is {a,
            // state_checked, 0}. A state_checked entry placed after a zero is never found.
            if (newState[i] == 0) {
                newState = stateToMerge.clone();
                newState[i] = android.R.attr.state_checked;
                return newState;
            }
        }

        // No free slot and no checked state, so the array grows by one. For {a, b} the result is
        // {a, b, state_checked}.
        newState = Arrays.copyOf(stateToMerge, stateToMerge.length + 1);
        newState[stateToMerge.length] = android.R.attr.state_checked;
        return newState;
    }
}
