/*
 * Click callback for a history list row that checks the clicked view for null and then passes its
 * bound item to the owner adapter's product click handler.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Lambda;

public final class ViewClickAction extends Lambda implements ValueCallback3 {
    public final BeaconCarWashHistoryAdapter owner;
    public final BeaconCarWashHistoryViewModel item;

    public ViewClickAction(BeaconCarWashHistoryAdapter owner, BeaconCarWashHistoryViewModel item) {
        super(1);
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object it) {
        Preconditions3.checkNotNullParameter((View) it, "it");
        // The handler is fetched from the owner on every click rather than captured in the
        // constructor.
        this.owner.getOnProductClick().invoke(this.item);
        // The returned UnitValue.INSTANCE satisfies the function's Object return type.
        return UnitValue.INSTANCE;
    }
}
