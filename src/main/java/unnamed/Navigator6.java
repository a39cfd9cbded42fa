/*
 * Navigation contract for screens, tabs, fragments and messages. Its nested helper fills in the
 * defaults for navigateTo and always passes the regular backstack policy and a null callback.
 */
package unnamed;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;
import com.telnono.fireblade.presentation.navigation.TransitionAnimationType;

import java.io.Serializable;

public interface Navigator6 extends Navigator2 {
    void popBackstack();
    void navigateWithData(Serializable data, String key);
    void navigateToScreen(Location2 screenName, String tag);
    void navigateUp();
    void navigateBack();
    void navigateTo(String screenName, BackstackPolicy backstackPolicy, TransitionAnimationType animationType, boolean initTriggered, ValueCallback3<Object, ? extends Serializable> callback);
    void presentFragment(Station fragmentName, BeaconCarWashPurchasedProductViewModel backstackPolicy);
    void openTab(int tabIndex);
    void displayMessage(Receipt message);
    final class DefaultImpls {
        /**
         * Bits in defaultMask mark which arguments to replace with defaults. Bit 4 replaces
         * animationType with NORMAL, and bit 8 forces initTriggered to false. For example, mask 12
         * navigates with NORMAL animation and initTriggered false whatever was passed, while mask
         * 0 keeps both arguments.
         */
        public static void navigateWithDefaults(Navigator6 navigator, String screenName, TransitionAnimationType animationType, boolean initTriggered, int defaultMask) {
            BackstackPolicy backstackPolicy = BackstackPolicy.REGULAR;

            navigator.navigateTo(
                    screenName,
                    backstackPolicy,
                    (defaultMask & 4) != 0 ? TransitionAnimationType.NORMAL : animationType,
                    (defaultMask & 8) == 0 && initTriggered,
                    null
            );
        }
    }
}
