/*
 * View property that reads and writes a Boolean flag on a view through ViewHelpers and treats null
 * as false when comparing values.
 */
package unnamed;

import android.view.View;

public final class BooleanViewProperty extends ViewHelpers.ViewProperty {
    @Override
    public final Object getValue(final View view) {
        return ViewHelpers.FlagAccess.getFlag(view);
    }
    
    @Override
    public final void setValue(final View view, final Object value) {
        ViewHelpers.FlagAccess.setFlag(view, (Boolean) value);
    }
    
    @Override
    public final boolean areValuesDifferent(final Object o, final Object o2) {
        final Boolean b = (Boolean) o;
        final Boolean b2 = (Boolean) o2;
        // Null and false count as the same, so a change from null to false is no difference; only
        // a real flip between false and true returns true.
        final boolean first = b != null && b;
        final boolean second = b2 != null && b2;
        return !(first == second);
    }
    
    public BooleanViewProperty(final int n, final Class clazz, final int n2, final int n3) {
        super(n, clazz, n2, n3);
    }
}
