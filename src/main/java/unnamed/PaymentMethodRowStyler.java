/*
 * Supplies the per-row visuals for payment method rows in a list. Each row chooses its trailing
 * icon, icon tint, leading-image visibility, subtitle and title colour from the row's payment
 * method view model. Only the add-new entry differs in icon and leading image, only e-gift cards
 * get a subtitle, and only blocked methods get a lighter title.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

public final class PaymentMethodRowStyler extends BasePaymentMethodViewHolder {
    @Override
    public final int getTrailIconResId(final USPaymentMethodViewModel paymentMethod) {
        Preconditions3.checkParameter(paymentMethod, "paymentMethod");
        int resId;
        // The add-new entry gets a plus icon; every other method type gets a chevron.
        switch (paymentMethod.paymentMethodEnum) {
            case NEW_PAYMENT_METHOD:
                resId = R.drawable.ic_plus;
                break;
            default:
                resId = R.drawable.ic_chevron_right;
        }

        return resId;
    }

    @Override
    public final ColorStateList getTrailIconColor(final Context context, final USPaymentMethodViewModel paymentMethod) {
        Preconditions3.checkParameter(paymentMethod, "paymentMethod");
        // The tint is the same dark grey for every method; the model is only checked, not read.
        return BasePaymentMethodViewHolder.darkGreyTint(context);
    }

    @Override
    public final int getLeadingImageVisibility(final USPaymentMethodViewModel paymentMethod) {
        Preconditions3.checkParameter(paymentMethod, "paymentMethod");
        int visibility;
        switch (paymentMethod.paymentMethodEnum) {
            case NEW_PAYMENT_METHOD:
                // The add-new row shows no leading image; all others show it.
                visibility = View.GONE;
                break;
            default:
                visibility = View.VISIBLE;
        }
        return visibility;
    }

    @Override
    public final String getSubtitle(Context context, final USPaymentMethodViewModel paymentMethod) {
        Preconditions3.checkParameter(paymentMethod, "paymentMethod");
        // Stays empty for anything that is not an e-gift card.
        String subtitle = "";
        if (paymentMethod.isEGift()) {
            String balance = paymentMethod.secondaryDisplayText;
            if (balance == null) {
                balance = "";
            }
            // A null balance is formatted as an empty string, so the balance string resource still
            // receives one argument.
            subtitle = context.getString(R.string.eGiftCards_overview_balance, balance);
            Preconditions3.checkNotNull(subtitle);
        }
        return subtitle;
    }

    @Override
    public final ShellTextView.TextViewColor getTitleColor(final USPaymentMethodViewModel paymentMethod) {
        Preconditions3.checkParameter(paymentMethod, "paymentMethod");
        ShellTextView.TextViewColor color;
        // Unblocked methods use very dark grey; blocked ones are shown in light grey to look
        // inactive.
        if (!paymentMethod.blocked) {
            color = ShellTextView.TextViewColor.VERY_DARK_GREY;
        } else {
            color = ShellTextView.TextViewColor.LIGHT_GREY;
        }
        return color;
    }

    public PaymentMethodRowStyler(View linearLayout) {
        super(linearLayout);
    }
}
