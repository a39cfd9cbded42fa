/*
 * Forwards a tap to the adapter's delete callback, passing the bound item instead of the tapped
 * view.
 */
package unnamed;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
	public final DeleteButtonAdapter owner;
	public final PaymentMethodView2 item;

	public ForwardingClickListener(DeleteButtonAdapter owner, PaymentMethodView2 item) {
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		// The callback is read on each click; when it is null the tap does nothing.
		View.OnClickListener onDeleteClick = owner.onDeleteClick;
		if (onDeleteClick != null) onDeleteClick.onClick(item);
	}
}
