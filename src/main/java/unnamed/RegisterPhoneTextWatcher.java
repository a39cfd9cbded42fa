/*
 * Phone text watcher that keeps the parent class's number formatting. On every change it copies
 * the text into the presenter's form state and recomputes whether submit is enabled.
 */
package unnamed;

import android.telephony.PhoneNumberFormattingTextWatcher;

import com.telnono.fireblade.presentation.fuelrewards.register.FuelRewardsRegisterActivity;

public final class RegisterPhoneTextWatcher extends PhoneNumberFormattingTextWatcher {
  public final FuelRewardsRegisterActivity activity;

  public RegisterPhoneTextWatcher(FuelRewardsRegisterActivity activity, String initialFormattedValue) {
    super(initialFormattedValue);
    this.activity = activity;
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    PasswordRegistrationViewModel viewModel = this.activity.getPresenter();
    // String.valueOf turns a null sequence into the text null; the getClass calls throw if the
    // view model or its form state is null.
    String value = String.valueOf(s);
    viewModel.getClass();
    viewModel.formState.getClass();
    viewModel.formState.phone = value;
    viewModel.refreshSubmitEnabled();
  }
}
