/*
 * Supplies the display rules for a US payment method row: trailing icon and its tint, leading
 * image visibility, subtitle text and title colour. Each is derived from the view model's default
 * flag, method type, blocked flag, balance state or e-gift status. Each getter first rejects a
 * null view model.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.interactor.uspayments.USPaymentsBalanceState;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;
import com.shell.sitibv.motorist.america.R;

public class UsPaymentMethodStyler extends BasePaymentMethodViewHolder {
    public UsPaymentMethodStyler(View view) {
        super(view);
    }

    @Override
    public int getTrailIconResId(USPaymentMethodViewModel uSPaymentMethodViewModel) {
        Preconditions3.checkNotNullParameter(uSPaymentMethodViewModel, "paymentMethod");
        // Checked in order: a default method gets a check mark, then a new-method entry gets a
        // plus. A BIM method whose pending enrollment is explicitly TRUE gets a chevron, and
        // anything else returns 0.
        if (uSPaymentMethodViewModel.isDefault) {
            return R.drawable.ic_check;
        }
        if (uSPaymentMethodViewModel.paymentMethodEnum != USPaymentMethodEnum.NEW_PAYMENT_METHOD) {
            if (uSPaymentMethodViewModel.paymentMethodEnum != USPaymentMethodEnum.BIM || !Preconditions3.areEqual(uSPaymentMethodViewModel.isBimEnrollmentPendingState, Boolean.TRUE)) {
                return 0;
            }
            return R.drawable.ic_chevron_right;
        }
        return R.drawable.ic_plus;
    }

    @Override
    public ColorStateList getTrailIconColor(Context context, USPaymentMethodViewModel uSPaymentMethodViewModel) {
        Preconditions3.checkNotNullParameter(uSPaymentMethodViewModel, "paymentMethod");
        ColorStateList valueOf;
        // Default methods are tinted dark green; all others use the base class's shared dark grey
        // tint.
        if (uSPaymentMethodViewModel.isDefault) {
            valueOf = ColorStateList.valueOf(context.getColor(R.color.darkGreen));
            Preconditions3.checkNotNull(valueOf);
        } else {
            valueOf = BasePaymentMethodViewHolder.darkGreyTint(context);
        }
        return valueOf;
    }

    @Override
    public final int getLeadingImageVisibility(USPaymentMethodViewModel uSPaymentMethodViewModel) {
        Preconditions3.checkNotNullParameter(uSPaymentMethodViewModel, "paymentMethod");
        // 8 and 0 are View.GONE and View.VISIBLE, so only the new-payment-method entry hides its
        // leading image.
        switch (uSPaymentMethodViewModel.paymentMethodEnum) {
            case NEW_PAYMENT_METHOD:
                return 8;
            default:
                return 0;
        }
    }

    @Override
    public final String getSubtitle(Context context, USPaymentMethodViewModel paymentMethod) {
        Preconditions3.checkNotNullParameter(paymentMethod, "paymentMethod");
        String subtitle = "";
        // Only e-gift cards get a subtitle. The balance string is formatted with
        // secondaryDisplayText, or with an empty value when that is null, and every other method
        // returns the empty string.
        if (paymentMethod.isEGift()) {
            String secondaryDisplayText = paymentMethod.secondaryDisplayText;
            if (secondaryDisplayText != null) {
                subtitle = secondaryDisplayText;
            } else {
                subtitle = "";
            }
            subtitle = context.getString(R.string.eGiftCards_overview_balance, subtitle);
            Preconditions3.checkNotNull(subtitle);
        }
        return subtitle;
    }

    @Override
    public ShellTextView.TextViewColor getTitleColor(USPaymentMethodViewModel uSPaymentMethodViewModel) {
        Preconditions3.checkNotNullParameter(uSPaymentMethodViewModel, "paymentMethod");
        // Blocked methods and methods with insufficient funds get the light grey title; all others
        // get very dark grey.
        return (!uSPaymentMethodViewModel.blocked && uSPaymentMethodViewModel.balanceState != USPaymentsBalanceState.NO_SUFFICIENT_FUNDS) ? ShellTextView.TextViewColor.VERY_DARK_GREY : ShellTextView.TextViewColor.LIGHT_GREY;
    }
}
