/*
 * Feeds a RecyclerView from a list of drop-in payment methods. Each row is inflated from the
 * bt_payment_method_list_item layout, then bound to the method at its position by setting its icon
 * and localized name. Row clicks go to ItemClickListener2, which gets this adapter, the method and
 * the fixed argument 1. The list is held by reference, not copied.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.DropInPaymentMethod;
import com.shell.sitibv.motorist.america.R;

import java.util.List;

/**
 * Adapter that lists the given drop-in payment methods.
 */
public final class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodViewHolder> {

    @NonNull
    public final PaymentMethodListener listener;
    @NonNull
    public final List<DropInPaymentMethod> methods;

    public PaymentMethodAdapter(@NonNull List<DropInPaymentMethod> methods,
                                @NonNull PaymentMethodListener listener) {
        this.listener = listener;
        this.methods = methods;
    }

    @NonNull
    @Override
    public final PaymentMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bt_payment_method_list_item, parent, false);
        return new PaymentMethodViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull PaymentMethodViewHolder holder, int position) {
        final DropInPaymentMethod method = methods.get(position);

        holder.icon.setImageResource(method.getDrawable());
        // getLocalizedName is used as a string resource id, resolved with the row's own context.
        holder.name.setText(holder.name.getContext().getString(method.getLocalizedName()));

        // A fresh listener is set on every bind, so a recycled row reports the method it now
        // shows.
        holder.root.setOnClickListener(new ItemClickListener2(this, method, 1));
    }

    @Override
    public final int getItemCount() {
        return methods.size();
    }
}
