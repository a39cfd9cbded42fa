package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on a car wash code row: hands the code of the clicked row to the adapter's callback.
 */
public final class CarWashItemClickListener implements Function1<View, Unit> {
    public final CarWashAdapter adapter;
    public final CarWashAdapter.CarWashViewHolder holder;

    public CarWashItemClickListener(CarWashAdapter adapter, CarWashAdapter.CarWashViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        this.adapter.onItemClick.invoke(this.adapter.carWashItems.get(this.holder.getBindingAdapterPosition()));
        return Unit.INSTANCE;
    }
}
