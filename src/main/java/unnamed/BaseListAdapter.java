package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the payment method list adapters (declared nowhere; written from ListItemAdapter, its
 * subclass for the eGift card list, and the screen that sets its items): rows are USPaymentMethodItems
 * made from the payment method row layout by the subclass's onCreateItemViewHolder, their view type the
 * method's kind (ordinal), and a tap on a row hands its payment method to the listener.
 */
public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public final kotlin.jvm.functions.Function1 listener;
    public final List<Object> items = new ArrayList<>();

    public BaseListAdapter(Context context, kotlin.jvm.functions.Function1 listener) {
        this.context = context;
        this.listener = listener;
    }

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateItemViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                listener.invoke(((USPaymentMethodItem) items.get(position)).paymentMethodViewModel);
            }
        });
        return holder;
    }

    /** A payment method row, from the row layout. */
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        return ((USPaymentMethodItem) items.get(position)).paymentMethodViewModel.paymentMethodEnum.ordinal();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the given rows in place of the earlier ones. */
    public void setItems(List<? extends USPaymentMethodItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }
}
