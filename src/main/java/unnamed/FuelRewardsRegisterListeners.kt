package unnamed

import android.widget.CompoundButton
import com.telnono.fireblade.presentation.fuelrewards.register.FuelRewardsRegisterActivity

/*
 * The Fuel Rewards registration form's listeners, declared nowhere and written from the screen's calls and
 * the watchers beside them (FuelRewardsTextWatcher, RegisterPhoneTextWatcher): each writes its field into the
 * presenter's form and refreshes the submit button.
 */

/** The terms switch: the form's terms acceptance. */
class FuelRewardsCheckListener(private val activity: FuelRewardsRegisterActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val viewModel = activity.getPresenter()
        viewModel.formState.termsAccepted = isChecked
        viewModel.refreshSubmitEnabled()
    }
}

/** The marketing switch: the form's marketing consent. */
class PromotionalCheckListener(private val activity: FuelRewardsRegisterActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val viewModel = activity.getPresenter()
        viewModel.formState.marketingAccepted = isChecked
        viewModel.refreshSubmitEnabled()
    }
}

/** The e-mail field. */
class EmailTextWatcher(private val activity: FuelRewardsRegisterActivity) : TextChangeListener() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val viewModel = activity.getPresenter()
        viewModel.formState.email = s.toString()
        viewModel.refreshSubmitEnabled()
    }
}

/** The zip code field. */
class ZipCodeTextWatcher(private val activity: FuelRewardsRegisterActivity) : TextChangeListener() {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val viewModel = activity.getPresenter()
        viewModel.formState.zipCode = s.toString()
        viewModel.refreshSubmitEnabled()
    }
}
