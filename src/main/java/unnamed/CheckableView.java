/*
 * Checkable view contract that names its own type, so the internal checked-change listener is
 * bound to the implementing view type.
 */
package unnamed;

import android.widget.Checkable;

public interface CheckableView<T extends CheckableView<T>> extends Checkable {

    public interface OnCheckedChangeListener<C> {
    }

    int getId();

    void setInternalOnCheckedChangeListener(OnCheckedChangeListener<T> onCheckedChangeListener);
}
