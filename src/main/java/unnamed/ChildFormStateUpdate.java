/*
 * Takes a FormState.Builder and returns the result of applyVisibility for the held view's
 * identifier, using the visibility flag fixed at construction.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildFormStateUpdate extends Lambda implements ValueCallback3 {

    public final ViewHolder<View> viewHolder;
    public final boolean visible;

    public ChildFormStateUpdate(ViewHolder<View> viewHolder, boolean visible) {
        super(1);
        this.viewHolder = viewHolder;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object o) {
        FormState.Builder state = (FormState.Builder) o;
        // A null builder throws here, before the identifier is read.
        Intrinsics.checkNotNullParameter(state, "state");
        return state.applyVisibility(this.viewHolder.identifier, this.visible);
    }

}
