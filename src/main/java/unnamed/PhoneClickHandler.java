package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A click on the phone row: the row's number is dialled.
 */
public final class PhoneClickHandler extends Lambda implements ValueCallback3 {
    public final StationDetailAdapter.ListComponentViewHolder holder;
    public final StationRowItem item;

    public PhoneClickHandler(StationDetailAdapter.ListComponentViewHolder holder, StationRowItem item) {
        super(1);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        holder.listener.onPhoneClicked(item.title);
        return Unit.INSTANCE;
    }
}
