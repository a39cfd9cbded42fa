/*
 * Click callback bound to one row: it checks that the View is non-null, passes the row item's id
 * to the listener held by the view holder, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShellClickHandler extends Lambda implements ValueCallback3 {
    public final IconTextMultipleAdapter.IconTextMultipleViewHolder listener;
    public final StationRowItem item;

    public ShellClickHandler(IconTextMultipleAdapter.IconTextMultipleViewHolder iconTextMultipleViewHolder, StationRowItem stationRowItem) {
        this.listener = iconTextMultipleViewHolder;
        this.item = stationRowItem;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.listener.listener.onItemClicked(this.item.id);
        return Unit.INSTANCE;
    }
}
