/*
 * Keeps the checked view ids of a chip group and keeps each view's checked flag in step with them.
 * In single-selection mode, check first clears the current choice, which it finds through
 * childrenById, so at most one id stays checked. uncheck can refuse to clear the last checked id.
 * notifyGroupChanged passes changes on to the chip group's listener.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.chip.ChipGroup$a;
import com.google.android.material.chip.ChipGroup$b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ChipSelectionManager<T extends CheckableView<T>> {

    public ChangeListener listener;
    public boolean singleSelection;
    public boolean selectionRequired;
    public final HashMap childrenById = new HashMap();
    public final HashSet checkedIds = new HashSet();

    /**
     * Returns true only for a newly checked id. Example, single mode with 5 checked: checking 7
     * unchecks 5 without the keep-one guard, adds 7, then sets the view checked if it is not
     * already; checking an id already in the set changes nothing and returns false.
     */
    public final boolean check( CheckableView<T> view ) {
        int id = view.getId();
        boolean set = false;
        if ( !checkedIds.contains(id) ) {
            CheckableView<T> childById = (CheckableView<T>) childrenById.get( getFirstCheckedId() );
            if ( childById != null ) {
                uncheck(childById, false);
            }
            set = checkedIds.add(id);
            if ( !view.isChecked() ) {
                view.setChecked(true);
            }
        }
        return set;
    }

    public final boolean uncheck( CheckableView<T> view, boolean required ) {
        int id = view.getId();
        boolean result = false;
        // Set only when keeping a selection is asked for and this id is the sole checked one; the
        // view is then forced back to checked and false is returned. An id not in the set leaves
        // the view untouched.
        boolean required2 = required && checkedIds.size() == 1 && checkedIds.contains(id);
        if ( checkedIds.contains(id) ) {
            if ( !required2 ) {
                result = checkedIds.remove(id);
                if ( view.isChecked() ) {
                    view.setChecked(false);
                }
            } else {
                view.setChecked(true);
            }
        }
        return result;
    }

    /**
     * The result follows child order in the container, not check order, and skips any child that
     * is not a CheckableView.
     */
    public final ArrayList getCheckedChildIds( ViewGroup container ) {
        HashSet copy = new HashSet<>( checkedIds );
        ArrayList result = new ArrayList();
        for ( int i = 0; i < container.getChildCount(); i++ ) {
            View child = container.getChildAt(i);
            if ( !(child instanceof CheckableView) ) continue;
            int id = child.getId();
            if ( !copy.contains(id) ) continue;
            result.add(id);
        }
        return result;
    }

    /**
     * Gives NO_ID in multi-selection mode even when ids are checked.
     */
    public final int getFirstCheckedId() {
        if (!singleSelection || checkedIds.isEmpty()) {
            return View.NO_ID;
        }
        return (int)checkedIds.iterator().next();
    }

    public final void notifyGroupChanged() {
        if (listener == null) {
            return;
        }
        new HashSet<>(checkedIds);
        // The listener must be a ChipGroup$a, or this cast throws ClassCastException.
        ChipGroup group = ((ChipGroup$a) listener).this$0;
        ChipGroup.e groupListener = group.g;
        if (groupListener != null) {
            group.h.getCheckedChildIds(group);
            ChipGroup outerGroup = ((ChipGroup$b) groupListener).this$0;
            if (outerGroup.h.singleSelection) {
                ((ChipGroup$b) groupListener).val$listener.onCheckedChanged(group, outerGroup.getCheckedChipId());
            }
        }
    }

    public interface ChangeListener {
    }
}
