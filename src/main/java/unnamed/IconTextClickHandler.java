/*
 * Kotlin one-argument click lambda that forwards a station row's title to the holder's listener as
 * an address click.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A click on the address row: the row's text (the station's address) is copied.
 */
public final class IconTextClickHandler extends Lambda implements ValueCallback3 {
    public final StationDetailAdapter.IconTextMultipleViewHolder holder;
    public final StationRowItem item;

    public IconTextClickHandler(StationDetailAdapter.IconTextMultipleViewHolder holder, StationRowItem item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked View must be non-null but is otherwise unused. The text passed on comes from
        // the bound item, not from the view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        holder.listener.onAddressClicked(item.title);
        return Unit.INSTANCE;
    }
}
