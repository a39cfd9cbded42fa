package unnamed;

/**
 * Called before the app creates its notification channel. Channels need nothing set up beforehand
 * on API 26 and later, so there is nothing to do.
 */
public final class NotificationChannelSupport {
    private NotificationChannelSupport() {
    }

    public static void prepare() {
    }
}
