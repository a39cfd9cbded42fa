/*
 * A one-argument function that takes a filter state and returns a copy in which one checkbox's
 * value is added to or removed from the selected set. The enabled flag given at construction
 * chooses between adding and removing.
 */
package unnamed;

import java.util.Set;

public final class FilterSelectionUpdater extends AbstractProjection implements ValueCallback3 {

    public final boolean enabled;
    public final CheckboxModel config;

    public FilterSelectionUpdater(CheckboxModel config, boolean enabled) {
        super(1);
        this.enabled = enabled;
        this.config = config;
    }

    @Override
    public final Object invoke(Object state) {
        FilterState.Data st;

        st = (FilterState.Data)state;
        Preconditions3.checkNotNullParameter(st, "state");
        boolean enabled = this.enabled;
        CheckboxModel config = this.config;
        Set selected = st.selected;
        FilterState.Data prev;
        if (enabled) {
            // Adding a value already present, or removing one that is absent, leaves the set's
            // contents unchanged.
            selected = SetsKt.plusElement(selected, config.value);
        } else {
            selected = SetsKt.minus(selected, config.value);
        }
        prev = FilterState.Data.copy(st, selected, false, 23);
        return prev;
    }
}
