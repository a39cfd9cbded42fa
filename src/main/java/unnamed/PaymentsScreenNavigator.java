/*
 * Interface for a payments flow step: getters for its state, show, hide and back operations, and a
 * nested helper class. The helper's static methods toggle a screen caption on a payments view.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;

public interface PaymentsScreenNavigator {

    boolean isEnabled();

    boolean isVisible();

    int getIndex();

    int getPosition();

    int getCurrentStep();

    int getStepCount();

    ResultSupplier<UnitValue> getFlowStates();

    String getTitle();

    String getSubtitle();

    String getCode();

    String getScreenName();

    void showScreen(PaymentsView paymentsFlow, String screenName);

    void hideScreen(PaymentsView paymentsFlow, String screenName);

    void navigateBack(PaymentsView paymentsFlow, String screenName);

    int getCount();

    final class ScreenActions {

        /**
         * Turns the caption for the named screen on; both arguments must be non-null.
         */
        public static void openScreen(PaymentsView paymentsFlow, String screenName) {
            Preconditions3.checkNotNullParameter(paymentsFlow, "paymentsFlow");
            Preconditions3.checkNotNullParameter(screenName, "screenName");

            paymentsFlow.setCaption(screenName, true);
        }

        public static void closeScreen(PaymentsView paymentsFlow, String screenName) {
            Preconditions3.checkNotNullParameter(paymentsFlow, "paymentsFlow");
            Preconditions3.checkNotNullParameter(screenName, "screenName");

            paymentsFlow.setCaption(screenName, false);
        }

        /**
         * Makes the same caption call as closeScreen, passing false, so replacing a screen leaves
         * its caption off.
         */
        public static void replaceScreen(PaymentsView paymentsFlow, String screenName) {
            Preconditions3.checkNotNullParameter(paymentsFlow, "paymentsFlow");
            Preconditions3.checkNotNullParameter(screenName, "screenName");

            paymentsFlow.setCaption(screenName, false);
        }
    }
}
