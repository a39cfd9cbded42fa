/*
 * Base RecyclerView holder whose subclasses fill their row's views from one USPaymentMethodItem in
 * bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public abstract void bind(USPaymentMethodItem item);

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
