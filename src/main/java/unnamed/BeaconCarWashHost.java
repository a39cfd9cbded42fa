package unnamed;

import com.telnono.fireblade.presentation.navigation.TransitionAnimationType;

import java.io.Serializable;

/**
 * The car wash balance flow's host as its state machine (BeaconCarWashBalanceFlowNavigator) sees it: it opens
 * the flow's steps, ends the flow (with or without a result) and keeps what the steps hand over.
 * Written from the state machine's calls.
 */
public interface BeaconCarWashHost {
    /** Opens a step of the flow; a null animation is the regular one. */
    void navigate(String screen, TransitionAnimationType animation, boolean addToBackStack);

    void showReceipt(Receipt receipt);

    void closeFlow();

    /** Ends the flow with the payload as its result under the key. */
    void showMessage(Serializable payload, String messageKey);

    void selectStation(Station station, BeaconCarWashPurchasedProductViewModel product);

    void finishWithResult(Serializable result, String key);

    void onCameraPermissionDenied();

    /**
     * navigate(screen, params = null, animation = null, addToBackStack = false, ...): bit 4 of the
     * mask gives the animation its default, bit 8 addToBackStack.
     */
    final class Companion {
        private Companion() {
        }

        public static void navigate(BeaconCarWashHost host, String screen, TransitionAnimationType animation, boolean addToBackStack, int mask) {
            host.navigate(screen, (mask & 4) != 0 ? null : animation, (mask & 8) == 0 && addToBackStack);
        }
    }
}
