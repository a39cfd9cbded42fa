package unnamed;

import android.view.View;

public final class PurchasedProductClickListener extends LambdaBase implements ValueCallback3 {
    public final CarWashProductAdapter3 presenter;
    public final BeaconCarWashPurchasedProductViewModel product;
    public final CarWashProductAdapter3.CarWashViewHolder viewHolder;

    public PurchasedProductClickListener(CarWashProductAdapter3 presenter, BeaconCarWashPurchasedProductViewModel product, CarWashProductAdapter3.CarWashViewHolder carWashViewHolder) {
        super(1);
        this.presenter = presenter;
        this.product = product;
        this.viewHolder = carWashViewHolder;
    }

    @Override
    public final Object invoke(Object view) {
        Preconditions3.checkNotNullParameter((View) view, "");
        BiValueCallback<BeaconCarWashPurchasedProductViewModel, Integer, UnitValue> onItemClick = this.presenter.onItemClick;
        Integer position = this.viewHolder.getPosition();
        onItemClick.invoke(this.product, position);
        return UnitValue.INSTANCE;
    }
}
