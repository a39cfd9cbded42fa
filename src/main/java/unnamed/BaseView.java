package unnamed;

/**
 * Base of the screens' view contracts. A view that reacts to the user being logged out overrides
 * onLoggedOut; by default nothing happens.
 */
public interface BaseView {

    default void onLoggedOut() {
        Defaults.onLoggedOut(this);
    }

    /**
     * The default bodies, for callers that hold only the interface.
     */
    final class Defaults {

        private Defaults() {
        }

        public static void onLoggedOut(BaseView view) {
        }
    }
}
