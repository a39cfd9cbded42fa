package unnamed;

import com.telnono.fireblade.presentation.navigation.BackstackPolicy;

import java.io.Serializable;

/**
 * Router of the beacon car wash flow: opens the flow's fragment steps in the flow activity, ends
 * the flow, and hands a result back to the screen that started the flow.
 */
public interface CarWashRouter extends ScreenNavigator {
    void openScreenWithPolicy(UnaryFunction params, BackstackPolicy backStackPolicy, String screen, boolean reversedAnimation);

    void finishActivity();

    /**
     * Stores the id of the container the flow's fragments are shown in.
     */
    void setStepIndex(int position);

    void openBtPermissions();

    /**
     * Finishes the flow with the mark-as-used result.
     */
    void returnMarkedAsUsed(Serializable params, String screen);

    /**
     * navigate(screen, params = null, reversedAnimation = false, backStackPolicy = REGULAR): bit 4
     * of mask gives reversedAnimation its default.
     */
    final class Companion {
        private Companion() {
        }

        public static void navigate$default(CarWashRouter router, String screen, boolean reversedAnimation, int mask) {
            router.openScreenWithPolicy(null, BackstackPolicy.REGULAR, screen, (mask & 4) == 0 && reversedAnimation);
        }
    }
}
