/*
 * Fixed content for a rate-limit payment error screen. String getters return literal labels, and
 * int getters return string resource ids for the rate-limit title and text and for the button,
 * cancel and contact texts. Both flags are false. The three navigation methods delegate to
 * ScreenActions.
 */
package unnamed;

import com.telnono.fireblade.presentation.uspayments.PaymentsView;
import com.shell.sitibv.motorist.america.R;

public final class RateLimitErrorContent implements PaymentsScreenNavigator {
  @Override
  public final ResultSupplier<UnitValue> getFlowStates() {
    // There are no flow states, so callers get null.
    return null;
  }

  @Override
  public final String getTitle() {
    return "Confirm";
  }

  @Override
  public final void showScreen(PaymentsView view, String screen) {
    // showScreen replaces the screen, while hideScreen opens one and navigateBack closes one.
    PaymentsScreenNavigator.ScreenActions.replaceScreen(view, screen);
  }

  @Override
  public final String getSubtitle() {
      return "Technical Issue";
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final int getStepCount() {
    // Returns a string resource id, not a count; getCurrentStep, getIndex, getPosition and
    // getCount return resource ids in the same way.
    return R.string.payments_error_velocity_buy_gas_rate_limit_exceeded_title;
  }

  @Override
  public final int getCurrentStep() {
    return R.string.payments_error_button;
  }

  @Override
  public final String getScreenName() {
    return "Call Support";
  }

  @Override
  public final int getIndex() {
    return R.string.payments_error_velocity_buy_gas_rate_limit_exceeded_text;
  }

  @Override
  public final void hideScreen(PaymentsView view, String screen) {
    PaymentsScreenNavigator.ScreenActions.openScreen(view, screen);
  }

  @Override
  public final boolean isVisible() {
    return false;
  }

  @Override
  public final int getPosition() {
    return R.string.payments_transaction_error_cancel;
  }

  @Override
  public final int getCount() {
    return R.string.payments_error_citi_contact;
  }

  @Override
  public final String getCode() {
    return "Cancel";
  }

  @Override
  public final void navigateBack(PaymentsView view, String screen) {
    PaymentsScreenNavigator.ScreenActions.closeScreen(view, screen);
  }
}
