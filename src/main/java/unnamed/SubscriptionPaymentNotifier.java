/*
 * Two-argument callback bound to a subscription detail activity. Given a message and a background
 * type, it shows the activity's payment-method inline notification with that text and style, then
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.CarWashSubscriptionDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionPaymentNotifier extends Lambda implements Function2 {

    public final CarWashSubscriptionDetailActivity receiver;

    public SubscriptionPaymentNotifier(CarWashSubscriptionDetailActivity activity) {
        super(2);
        this.receiver = activity;
    }

    @Override
    public final Object invoke(Object text, Object background) {
        // Function2 delivers untyped arguments, so they are cast first. A wrong type throws
        // ClassCastException, and a null in either fails the check that follows, naming the
        // parameter.
        String text2 = (String) text;
        ShellInlineNotification.InlineNotificationTypeBackground background2 = (ShellInlineNotification.InlineNotificationTypeBackground) background;
        Intrinsics.checkNotNullParameter(text2, "text");
        Intrinsics.checkNotNullParameter(background2, "background");
        CarWashSubscriptionDetailActivity activity = this.receiver;
        ShellInlineNotification shellInlineNotification = activity.getBinding().carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification;
        Intrinsics.checkNotNullExpressionValue(shellInlineNotification, "carwashSubscriptionDetai…PaymentMethodNotification");
        // The view is made visible first, then its text and type are set on the same binding
        // field. Because it touches views, this must run on the UI thread.
        ViewUtils2.Show(shellInlineNotification);
        activity.getBinding().carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification.setText(text2);
        activity.getBinding().carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification.setInlineType(background2);
        return kotlin.Unit.INSTANCE;
    }
}
