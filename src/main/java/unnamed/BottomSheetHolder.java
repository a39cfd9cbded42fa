/*
 * Immutable holder pairing a bottom sheet behavior with an enabled flag, usable wherever a
 * BottomSheetSettings listener is expected.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetHolder implements BottomSheetSettings.BottomSheetListener {
    public final BottomSheetBehavior behavior;
    public final boolean enabled;

    public BottomSheetHolder(BottomSheetBehavior bottomSheetBehavior, boolean z) {
        this.behavior = bottomSheetBehavior;
        this.enabled = z;
    }
}
