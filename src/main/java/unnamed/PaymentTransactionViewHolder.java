/*
 * Pairs one list row's ShellListComponent with the callback its click should run.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A verification method row of PaymentTransactionAdapter and the callback its click runs. */
public final class PaymentTransactionViewHolder extends RecyclerView.ViewHolder {
    public final ShellListComponent component;
    public final Function1<ShellBrandedVerificationMethodViewModel, Unit> callback;

    /**
     * The component passed to super becomes the holder's itemView, so component and itemView are
     * the same view.
     */
    public PaymentTransactionViewHolder(ShellListComponent component, Function1<ShellBrandedVerificationMethodViewModel, Unit> callback) {
        super(component);
        this.component = component;
        this.callback = callback;
    }
}
