package unnamed;

import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;

/**
 * The inline notification shown under a payment method row: its text and colour, whether it can
 * be dismissed, and whether it disables the row.
 */
public final class InlineNotificationData {
    public final String text;
    public final ShellInlineNotification.InlineNotificationTypeBackground type;
    public final boolean dismissible;
    public final boolean disabled;

    public InlineNotificationData(String text, ShellInlineNotification.InlineNotificationTypeBackground type, boolean dismissible, boolean disabled) {
        this.text = text;
        this.type = type;
        this.dismissible = dismissible;
        this.disabled = disabled;
    }
}
