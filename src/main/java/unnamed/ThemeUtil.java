/*
 * Calls Theme.rebase on the given theme, which re-applies its styles against the current
 * configuration.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeUtil {
    public static void rebaseTheme(Resources.Theme theme) {
        theme.rebase();
    }
}
