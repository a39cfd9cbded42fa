/*
 * Holds a primary and a secondary ChipGroup and exposes the primary one as the view of this
 * ViewProvider.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupHolder implements ViewProvider {

    public final ChipGroup primaryChipGroup;
    public final ChipGroup secondaryChipGroup;

    public ChipGroupHolder(ChipGroup primaryChipGroup, ChipGroup secondaryChipGroup) {
        this.primaryChipGroup = primaryChipGroup;
        this.secondaryChipGroup = secondaryChipGroup;
    }

    /**
     * Returns view
     */
    @Override
    public final View getView() {
        // Only the primary group is returned here; the secondary group is reachable only through
        // its field.
        return (View) primaryChipGroup;
    }
}
