/*
 * Fixed settings of the pay-outside argument-null payment error. Every getter returns a constant:
 * a string resource id (title, error text, button, cancel, Citi contact) or a literal label, and
 * both flags are false. The three navigation hooks pass the coordinator and code to ScreenActions:
 * navigateBack closes, showScreen replaces and hideScreen opens.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class PayOutsideArgumentNullError implements PaymentsScreenNavigator {
   @Override
   public final int getCount() {
      return R.string.payments_error_citi_contact;
   }

   @Override
   public final int getCurrentStep() {
      return R.string.payments_error_button;
   }

   /**
    * No flow states: callers get null.
    */
   @Override
   public final ResultSupplier<UnitValue> getFlowStates() {
      return null;
   }

   @Override
   public final int getIndex() {
      return R.string.payments_error_pay_outside_argument_null_error_text;
   }

   @Override
   public final int getPosition() {
      return R.string.payments_transaction_error_cancel;
   }

   @Override
   public final int getStepCount() {
      return R.string.payments_error_title;
   }

   /**
    * Literal English labels rather than resources, so they are not localized.
    */
   @Override
   public final String getSubtitle() {
      return "Technical Issue";
   }

   @Override
   public final String getTitle() {
      return "Confirm";
   }

   @Override
   public final boolean isEnabled() {
      return false;
   }

   @Override
   public final boolean isVisible() {
      return false;
   }

   @Override
   public final void navigateBack(PaymentsView coordinator, String code) {
      PaymentsScreenNavigator.ScreenActions.closeScreen(coordinator, code);
   }

   @Override
   public final void showScreen(PaymentsView coordinator, String code) {
      PaymentsScreenNavigator.ScreenActions.replaceScreen(coordinator, code);
   }

   @Override
   public final void hideScreen(PaymentsView coordinator, String code) {
      PaymentsScreenNavigator.ScreenActions.openScreen(coordinator, code);
   }

   @Override
   public final String getScreenName() {
      return "Call Support";
   }

   @Override
   public final String getCode() {
      return "Cancel";
   }
}
