/*
 * Reads and writes a Boolean view property through ViewCompat.h. A change is reported only when
 * the old and new values differ as booleans.
 */
package unnamed;

import android.view.View;

public final class BooleanViewPropertyAccessor extends ViewCompat.b {
    public BooleanViewPropertyAccessor(int tagKey, Class type, int changeType, int apiLevel) {
        super(tagKey, type, changeType, apiLevel);
    }

    @Override
    public final Object a(View view) {
        return ViewCompat.h.d(view);
    }

    @Override
    public final void b(View view, Object value) {
        ViewCompat.h.j(view, (Boolean) value);
    }

    /**
     * Both sides are reduced to plain booleans before comparing, so null against false reports no
     * change and null against true reports a change.
     */
    @Override
    public final boolean e(Object oldValue, Object newValue) {
        Boolean oldFlag = (Boolean) oldValue;
        Boolean newFlag = (Boolean) newValue;
        // null counts as false
        return !((oldFlag != null && oldFlag.booleanValue()) == (newFlag != null && newFlag.booleanValue()));
    }
}
