/*
 * Adds URL, back, tab, path and refresh navigation to Navigator2 for the EV screens, with a helper
 * that fills in navigateTo's defaults.
 */
package unnamed;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;

import java.io.Serializable;

public interface EvNavigationHost extends Navigator2 {

    void openUrl(String url);

    void goBack();

    void navigateToTab(int idRes);

    void navigateTo(String path, boolean clearBackStack, BackstackPolicy backstackPolicy, boolean analyticsOnly, ValueCallback3<Object, ? extends Serializable> callback);

    void refresh();

    public static final class DefaultArgs {
        /**
         * Each set mask value swaps its argument for a default: 2 makes clearBackStack false, 8
         * makes analyticsOnly false; the policy is always REGULAR and the callback null. Example:
         * mask 10 calls navigateTo(path, false, REGULAR, false, null).
         */
        public static void openWithDefaults(EvNavigationHost navigator, String path, boolean clearBackStack, boolean analyticsOnly, int mask) {
            navigator.navigateTo(path,
                    ((mask & 2) != 0 ? false : clearBackStack),
                    BackstackPolicy.REGULAR,
                    ((mask & 8) != 0 ? false : analyticsOnly),
                    null
            );
        }
    }
}
