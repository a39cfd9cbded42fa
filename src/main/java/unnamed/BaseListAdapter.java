package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Base of the payment method lists (declared nowhere; written from its subclasses ItemListAdapter,
 * CardListAdapter and ListItemAdapter and the screens that use them): the rows are the list's items over
 * the row layout (item.xml), a loading item is view type 11, and a tap on a row hands its payment method
 * to the listener. The eGift card list sets its rows with setItems, the payment method choice with submitList.
 */
public abstract class BaseListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final Context context;
    public final Function1 listener;
    public final List<Object> items = new ArrayList<>();

    public BaseListAdapter(Context context, Function1 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The holder of a row of the given view type. */
    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        VH holder = onCreateItemViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.invoke(((USPaymentMethodItem) items.get(position)).paymentMethodViewModel);
            }
        });
        return holder;
    }

    /** A payment method row's view (item.xml: the list component and its notification). */
    public View createItemView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(com.shell.sitibv.motorist.america.R.layout.item, parent, false);
    }

    @Override
    public int getItemViewType(int position) {
        return ((USPaymentMethodItem) items.get(position)).isLoader ? 11 : 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the given items in place of the current ones. */
    public void submitList(List<?> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setItems(List<?> list) {
        submitList(list);
    }
}
