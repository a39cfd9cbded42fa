/*
 * Binds one payment method row. It reads the row's item.xml binding and asks overridable hooks for
 * the subtitle, trail icon, trail tint, title colour and leading image visibility. From their
 * answers it picks which list component elements exist, then fills them. The item's inline
 * notification then decides the divider, the notification view and whether the row is enabled. The
 * base hooks give an empty subtitle, no trail icon, a visible leading image, very dark grey text
 * and a dark grey tint, so a subclass changes a row only by overriding them.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import com.telnono.b2c.designsystem.image.Proportion;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

public class BasePaymentMethodViewHolder extends BaseViewHolder {

    public BasePaymentMethodViewHolder(View view) {
        super(view);
    }

    @Override
    public final void bind(USPaymentMethodItem uSPaymentMethodItem) {
        Preconditions3.checkNotNullParameter(uSPaymentMethodItem, "item");
        // The binding is looked up from itemView on every bind rather than kept, so each call
        // reads the row's views anew.
        ItemBinding binding = ItemBinding.bind(this.itemView);
        ShellListComponent listComponent = binding.listComponent;
        Context context = listComponent.getContext();
        Preconditions3.checkNotNullExpressionValue(context, "getContext(...)");
        USPaymentMethodViewModel paymentMethodViewModel = uSPaymentMethodItem.paymentMethodViewModel;
        String subtitle = getSubtitle(context, paymentMethodViewModel);
        int trailIconResId = getTrailIconResId(paymentMethodViewModel);
        LeadingElement leadingElement = LeadingElement.IMAGE;
        // An empty subtitle drops the subtitle element, and getSubtitle must return a non-null
        // string because length() is called on it. With the base hooks (subtitle "", icon 0) the
        // component gets applyElements(IMAGE, null, null).
        TextContentElement subtitleElement = subtitle.length() == 0 ? null : TextContentElement.SUBTITLE;
        InlineNotificationData inlineNotification = uSPaymentMethodItem.inlineNotification;
        TrailElement trailElement;
        // The trail icon is hidden when there is no icon or the notification is dismissible
        if (trailIconResId == 0 || (inlineNotification != null && inlineNotification.dismissible)) {
            trailElement = null;
        } else {
            trailElement = TrailElement.ICON;
        }
        listComponent.applyElements(leadingElement, subtitleElement, trailElement);
        listComponent.setTitleText(paymentMethodViewModel.displayText);
        listComponent.getTitle().setTextColor(getTitleColor(paymentMethodViewModel));
        listComponent.setSubtitleText(subtitle);
        listComponent.setSubtitleTextColor(getTitleColor(paymentMethodViewModel));
        listComponent.getLeadingImage().setProportion(Proportion.SIXTEEN_NINE);
        listComponent.getLeadingImage().setScaleType(ImageView.ScaleType.FIT_CENTER);
        listComponent.getLeadingImage().setVisibility(getLeadingImageVisibility(paymentMethodViewModel));
        // A method that shows a card image loads it from its URL; any other method shows its icon
        // resource instead.
        if (paymentMethodViewModel.showsCardImage()) {
            listComponent.getLeadingImage().setImageUrl(paymentMethodViewModel.cardImageUrl);
        } else {
            listComponent.getLeadingImage().setImageResource(paymentMethodViewModel.icon);
        }
        listComponent.setTrailIconResId(trailIconResId);
        Context context2 = listComponent.getContext();
        Preconditions3.checkNotNullExpressionValue(context2, "getContext(...)");
        // The same tint is applied twice: once through the component and once directly on its
        // trail icon view, each time with a context fetched from the component.
        listComponent.setTrailIconColor(getTrailIconColor(context2, paymentMethodViewModel));
        ImageView trailIcon = listComponent.getTrailIcon();
        Context context3 = listComponent.getContext();
        Preconditions3.checkNotNullExpressionValue(context3, "getContext(...)");
        trailIcon.setImageTintList(getTrailIconColor(context3, paymentMethodViewModel));
        // The divider shows only when no notification sits below the row.
        listComponent.setDividerVisible(inlineNotification == null);
        ShellInlineNotification uSPaymentMethodAdapterListInlineNotification = binding.notification;
        if (inlineNotification != null) {
            uSPaymentMethodAdapterListInlineNotification.setText(inlineNotification.text);
            uSPaymentMethodAdapterListInlineNotification.setInlineType(inlineNotification.type);
            ViewUtils2.show(uSPaymentMethodAdapterListInlineNotification);
        } else {
            Preconditions3.checkNotNullExpressionValue(uSPaymentMethodAdapterListInlineNotification, "itemUSPaymentMethodAdapterListInlineNotification");
            ViewUtils2.hide(uSPaymentMethodAdapterListInlineNotification);
        }
        // Only a notification with disabled set turns the row off: the component is disabled and
        // the row stops taking clicks. Every other case re-enables the row, which matters because
        // holders are reused for other items.
        if (inlineNotification == null || !inlineNotification.disabled) {
            listComponent.enable();
            this.itemView.setClickable(true);
            return;
        }
        listComponent.disable();
        this.itemView.setClickable(false);
    }

    public int getTrailIconResId(USPaymentMethodViewModel paymentMethodViewModel) {
        Preconditions3.checkNotNullParameter(paymentMethodViewModel, "paymentMethod");
        // Zero means no trail icon, which removes the trail element in bind.
        return 0;
    }

    public static ColorStateList darkGreyTint(Context context) {
        ColorStateList valueOf = ColorStateList.valueOf(context.getColor(R.color.darkGrey));
        Preconditions3.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        return valueOf;
    }

    public ColorStateList getTrailIconColor(Context context, USPaymentMethodViewModel paymentMethodViewModel) {
        Preconditions3.checkNotNullParameter(paymentMethodViewModel, "paymentMethod");
        return darkGreyTint(context);
    }

    public int getLeadingImageVisibility(USPaymentMethodViewModel paymentMethodViewModel) {
        Preconditions3.checkNotNullParameter(paymentMethodViewModel, "paymentMethod");
        // Zero is View.VISIBLE, so the leading image shows by default.
        return 0;
    }

    public String getSubtitle(Context context, USPaymentMethodViewModel paymentMethodViewModel) {
        Preconditions3.checkNotNullParameter(paymentMethodViewModel, "paymentMethod");
        return "";
    }

    public ShellTextView.TextViewColor getTitleColor(USPaymentMethodViewModel paymentMethodViewModel) {
        Preconditions3.checkNotNullParameter(paymentMethodViewModel, "paymentMethod");
        return ShellTextView.TextViewColor.VERY_DARK_GREY;
    }
}
