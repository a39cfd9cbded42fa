package unnamed;

import com.telnono.fireblade.presentation.fuelrewards.register.FuelRewardsRegisterActivity;

/**
 * Listener that is called whenever the text in a particular edit text view is changed.
 */
public final class FuelRewardsTextWatcher extends TextChangeListener {
    /**
     * Keeps a reference to the activity for as long as the watcher is attached.
     */
    public final FuelRewardsRegisterActivity activity;

    public FuelRewardsTextWatcher(FuelRewardsRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String text = String.valueOf(charSequence);

        // The getClass calls act only as null checks.
        PasswordRegistrationViewModel viewModel = this.activity.getPresenter();
        viewModel.getClass();

        RegistrationForm formState = viewModel.formState;
        formState.getClass();

        // The form state is updated before the view model reacts and refreshes (the password's rules
        // without failures, then the submit button).
        formState.password = text;
        viewModel.validatePassword(text, false);
        viewModel.refreshSubmitEnabled();
    }

}
