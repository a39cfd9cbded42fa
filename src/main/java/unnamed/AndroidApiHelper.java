/*
 * Thin static wrappers over two platform calls: one starts a WindowInsets.Builder from existing
 * insets, and the other clears the NotificationManager's notification delegate by passing null.
 */
package unnamed;

import android.app.NotificationManager;
import android.view.WindowInsets;

public final class AndroidApiHelper {
  public static WindowInsets.Builder createInsetsBuilder(final WindowInsets insets) {
    return new WindowInsets.Builder(insets);
  }

  public static void disableNotificationDelegate(NotificationManager manager) {
    manager.setNotificationDelegate(null);
  }
}
