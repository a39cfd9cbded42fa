/*
 * Asks the accessibility manager for a timeout adjusted to the user's needs, starting from the
 * caller's original value.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeout {
    public static int getRecommendedTimeout(AccessibilityManager manager, int originalTimeout) {
        // 3: the content holds icons and text
        return manager.getRecommendedTimeoutMillis(originalTimeout, 3);
    }
}
