/*
 * Click handler for one purchased car wash product row. When invoked with the clicked view, it
 * forwards the bound product and the holder's current position to the adapter's onItemClick
 * callback.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Lambda;

public final class PurchasedProductClickListener extends Lambda implements ValueCallback3 {
    public final PurchasedCarWashProductAdapter presenter;
    public final BeaconCarWashPurchasedProductViewModel product;
    public final PurchasedCarWashProductAdapter.CarWashViewHolder viewHolder;

    public PurchasedProductClickListener(PurchasedCarWashProductAdapter presenter, BeaconCarWashPurchasedProductViewModel product, PurchasedCarWashProductAdapter.CarWashViewHolder carWashViewHolder) {
        super(1);
        this.presenter = presenter;
        this.product = product;
        this.viewHolder = carWashViewHolder;
    }

    @Override
    public final Object invoke(Object view) {
        Preconditions3.checkNotNullParameter((View) view, "");
        BiValueCallback<BeaconCarWashPurchasedProductViewModel, Integer, UnitValue> onItemClick = this.presenter.onItemClick;
        // The position is read at click time instead of being captured at construction, so it
        // reflects where the holder sits when tapped.
        Integer position = this.viewHolder.getPosition();
        onItemClick.invoke(this.product, position);
        return UnitValue.INSTANCE;
    }
}
