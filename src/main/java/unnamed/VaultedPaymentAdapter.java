/*
 * A RecyclerView adapter that shows a list of payment method types as vaulted payment cards. Each
 * row's type is converted to a DropInPaymentMethod, which supplies its localized name and vaulted
 * icon. The description comes from PaymentUtils, and a click listener holding this adapter and the
 * row's type is attached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.braintreepayments.api.DropInPaymentMethod;
import com.shell.sitibv.motorist.america.R;

import java.util.List;

public final class VaultedPaymentAdapter extends RecyclerView.Adapter {
    public final VaultedPaymentMethodListener listener;
    public final List<PaymentMethodType> items;

    @Override
    public final int getItemCount() {
        // The list is held by reference, so the count follows later changes to it, though
        // RecyclerView still needs notify calls to redraw.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) viewHolder;
        PaymentMethodType paymentMethod = this.items.get(i);
        DropInPaymentMethod dropInPaymentMethod = PaymentUtils.toDropInPaymentMethod(paymentMethod);
        paymentMethodViewHolder.title.setText(dropInPaymentMethod.getLocalizedName());
        paymentMethodViewHolder.icon.setImageResource(dropInPaymentMethod.getVaultedDrawable());
        paymentMethodViewHolder.description.setText(PaymentUtils.getPaymentMethodName(paymentMethod));
        // A new listener is set on every bind, replacing the previous item's listener when a view
        // is recycled.
        paymentMethodViewHolder.itemView.setOnClickListener(new VaultedPaymentClickListener(this, paymentMethod));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself; the view type is
        // ignored, since every row uses this one layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bt_vaulted_payment_method_card, viewGroup, false);
        return new PaymentMethodViewHolder(view);
    }

    public VaultedPaymentAdapter(List<PaymentMethodType> list, VaultedPaymentMethodListener listener) {
        this.listener = listener;
        this.items = list;
    }
}
