/*
 * Binds payment method rows through UsPaymentMethodStyler and reads the result back from the two
 * child views the styler was built over. row() assembles a frame that holds a list component and
 * an inline notification under the ids the styler uses, and keeps both views in fields so each
 * test can inspect the row it just built. method() varies only the kind, the default flag and the
 * blocked flag. Every other constructor argument is fixed, including the title "Visa 1234", which
 * the first test reads back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A payment method row as the method lists bind it (BasePaymentMethodViewHolder with UsPaymentMethodStyler's rules). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsPaymentMethodRowTest {

    /**
     * Reassigned on every row() call, so they always point at the views of the most recent row.
     */
    private ShellListComponent listComponent;
    private ShellInlineNotification notification;

    private UsPaymentMethodStyler row() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme goes on the context before any view is created, so the design-system views
        // resolve their attributes under the app theme.
        context.setTheme(R.style.AppTheme);
        FrameLayout root = new FrameLayout(context);
        listComponent = new ShellListComponent(context);
        listComponent.setId(R.id.itemUSPaymentMethodAdapterListComponent);
        notification = new ShellInlineNotification(context);
        notification.setId(R.id.itemUSPaymentMethodAdapterListInlineNotification);
        root.addView(listComponent);
        root.addView(notification);
        // The frame becomes the holder's itemView, whose clickability both tests check.
        return new UsPaymentMethodStyler(root);
    }

    private static USPaymentMethodViewModel method(USPaymentMethodEnum kind, boolean isDefault, boolean blocked) {
        // Same positional layout as the receipt test's payment method: kind, title, then the
        // default flag ninth and the blocked flag eleventh.
        return new USPaymentMethodViewModel(kind, "Visa 1234", null, null, null, "7", null, 0, isDefault, false, blocked,
                false, true, false, null, null, null, null, 0);
    }

    @Test
    public void theDefaultMethodShowsACheckMarkAndNoNotification() {
        UsPaymentMethodStyler holder = row();
        // No notification data is passed, so only the default flag shapes this row.
        holder.bind(new USPaymentMethodItem(method(USPaymentMethodEnum.CARD_ON_FILE, true, false), null, false));
        assertEquals("Visa 1234", listComponent.getTitleText());
        assertEquals(R.drawable.ic_check, listComponent.getTrailIconResId());
        assertEquals(View.GONE, notification.getVisibility());
        assertTrue(holder.itemView.isClickable());
    }

    @Test
    public void aDisabledNotificationGreysTheBlockedRowAndTakesItsClick() {
        UsPaymentMethodStyler holder = row();
        InlineNotificationData note = new InlineNotificationData("Blocked",
                ShellInlineNotification.InlineNotificationTypeBackground.RED, false, true);
        holder.bind(new USPaymentMethodItem(method(USPaymentMethodEnum.CARD_ON_FILE, false, true), note, false));
        // Zero means no trail icon was set, because this method is not the default.
        assertEquals(0, listComponent.getTrailIconResId());
        assertEquals(View.VISIBLE, notification.getVisibility());
        assertFalse(holder.itemView.isClickable());
        // The blocked row is dimmed to 0.48 alpha, checked to within 0.001.
        assertEquals(0.48f, listComponent.getAlpha(), 0.001f);
    }
}
