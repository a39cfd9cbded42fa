/*
 * Adapts a list of ParcelableTextFlag items to RecyclerView rows, each a new PaymentMethodView
 * inside an ItemViewHolder. Binding a position binds the item into that row and puts a click
 * listener, built from this adapter and the row, on the row's delete icon. It also sets an
 * accessible description for that icon. The adapter keeps the list it was given rather than a
 * copy, so the item count and binding follow later changes to that list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shell.sitibv.motorist.america.R;

import java.util.List;

public final class DeleteButtonAdapter extends RecyclerView.Adapter {
    public final View.OnClickListener onDeleteClick;
    public final List<ParcelableTextFlag> items;

    public DeleteButtonAdapter(View.OnClickListener onClickListener, List<ParcelableTextFlag> list) {
        this.onDeleteClick = onClickListener;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder instances; a
        // holder of any other type would throw ClassCastException here.
        RecyclerView.ViewHolder itemViewHolder = (ItemViewHolder) holder;
        ParcelableTextFlag item = this.items.get(position);
        PaymentMethodView paymentMethodView = (PaymentMethodView) itemViewHolder.itemView;
        paymentMethodView.bind(item, true);
        // A new listener is made on every bind and replaces the one set for the row's previous
        // item, so a recycled row's icon refers to the row as now bound.
        ForwardingClickListener clickListener = new ForwardingClickListener(this, paymentMethodView);
        paymentMethodView.deleteIcon.setOnClickListener(clickListener);
        // The description joins three parts with single spaces: the bt_delete string, the enum
        // constant name from toDropInPaymentMethod, and the payment method name, both read from
        // the view's paymentMethod after bind.
        String deleteText = paymentMethodView.getContext().getString(R.string.bt_delete);
        ParcelableTextFlag paymentMethod = paymentMethodView.paymentMethod;
        paymentMethodView.helper.getClass();
        String contentDescription = deleteText + " " + PaymentUtils.toDropInPaymentMethod(paymentMethod).name() + " " + PaymentUtils.getPaymentMethodName(paymentMethodView.paymentMethod);
        paymentMethodView.deleteIcon.setContentDescription(contentDescription);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(new PaymentMethodView(parent.getContext()));
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
