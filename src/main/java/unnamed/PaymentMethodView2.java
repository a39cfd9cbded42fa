/*
 * List row for one vaulted payment method: inflates its item layout into itself, and bind fills
 * icon, title and description from the method's drop-in type.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braintreepayments.api.DropInPaymentMethod;
import com.shell.sitibv.motorist.america.R;

public final class PaymentMethodView2 extends LinearLayout {

	public final PaymentUtils helper = new PaymentUtils();
	public LoyaltyOffer paymentMethod;
	public ImageView icon;
	public TextView title;
	public TextView description;
	public View deleteIcon;
	public View divider;

	public PaymentMethodView2(Context context) {
		super(context);
		// In a layout editor preview nothing is inflated and the view fields stay null, so bind
		// would throw there.
		if (!isInEditMode()) {
			setOrientation(LinearLayout.VERTICAL);
			// Passing this as root attaches the layout's children directly to this vertical
			// LinearLayout.
			LayoutInflater.from(getContext()).inflate(R.layout.bt_vault_manager_list_item, this);
			icon = findViewById(R.id.bt_payment_method_icon);
			title = findViewById(R.id.bt_payment_method_title);
			description = findViewById(R.id.bt_payment_method_description);
			deleteIcon = findViewById(R.id.bt_payment_method_delete_icon);
			divider = findViewById(R.id.bt_payment_method_divider);
		}
	}

	public final void bind(LoyaltyOffer paymentMethod, boolean isDefault) {
		// Kept so callers can later read which method this row shows.
		this.paymentMethod = paymentMethod;
		DropInPaymentMethod type = PaymentUtils.toDropInPaymentMethod(paymentMethod);
		// A default row uses the plain drawable and shows the delete icon and divider; other rows
		// use the vaulted drawable and hide both with GONE, so they take no space.
		if (isDefault) {
			icon.setImageResource(type.getDrawable());
			deleteIcon.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
		} else {
			icon.setImageResource(type.getVaultedDrawable());
			deleteIcon.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
		}
		title.setText(type.getLocalizedName());
		description.setText(PaymentUtils.getPaymentMethodName(paymentMethod));
	}
}
