/*
 * Relays a chip's checked-state change to its selection group first, then to the chip's own change
 * listener. If either listener is absent, that step is skipped and the other still runs.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        CheckableView.CheckedChangeListener<Chip> onCheckedChangeListener = chip.j;
        if (onCheckedChangeListener != null) {
            ChipSelectionManager chipSelectionManager = ((SourceProviderFactory) (Object) onCheckedChangeListener).source;
            // check and uncheck return whether the selection changed, and the group is notified
            // only when they return true. Unchecking also passes the manager's selectionRequired
            // flag.
            if (isChecked ? chipSelectionManager.check(chip) : chipSelectionManager.uncheck(chip, chipSelectionManager.selectionRequired)) {
                chipSelectionManager.notifyGroupChanged();
            }
        }
        // This runs after the group has been updated and receives the same button and state.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = chip.i;
        if (onCheckedChangeListener2 != null) {
            onCheckedChangeListener2.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
