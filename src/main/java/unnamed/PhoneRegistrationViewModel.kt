package unnamed

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.telnono.b2c.designsystem.button.MainButtonViewModel
import com.telnono.b2c.designsystem.button.ShellMainButton
import com.telnono.fireblade.presentation.fuelrewards.registerphone.RegisterEvent
import com.telnono.fireblade.presentation.fuelrewards.registerphone.RegisterResultHandler
import com.shell.sitibv.motorist.america.R
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.update

/** The screen's name for its view model. */
typealias FuelRewardsPhoneRegistrationViewModel = PhoneRegistrationViewModel

/**
 * The Fuel Rewards phone registration screen: a ten-digit mobile number is sent with [useCase]
 * (its params are the number) and [RegisterResultHandler] turns the answer into the next state or
 * event.
 */
class PhoneRegistrationViewModel(
    @JvmField val useCase: UseCase<String, *>,
    @JvmField val invoker: SelectBuilder,
    private val strings: StringResolver
) : ViewModel() {

    @JvmField
    val state = MutableUiState(
        PhoneRegistrationViewState(
            R.drawable.fuel_rewards_image,
            strings.resolve(R.string.logged_in_missing_phone_number_screen_title),
            strings.resolve(R.string.logged_in_missing_phone_number_screen_body),
            strings.resolve(R.string.first_login_mobile_number_title),
            null,
            MainButtonViewModel.MainButtonViewModelParams(strings.resolve(R.string.continue_button), null, true, false, 18),
            false,
            null
        )
    )

    @JvmField
    val uiState = UiStateFlow(state)

    @JvmField
    val events = EventChannel(Channel<RegisterEvent>(Channel.CONFLATED))

    /** Only exactly ten digits are sent; anything else shows the input error. */
    fun onContinueClick(mobile: String) {
        if (TextUtils.isDigitsOnly(mobile) && mobile.length == 10) {
            state.update { PhoneRegistrationViewState.copy(it, null, true, null, 175) }
            useCase.setParams(mobile)
            invoker.execute(useCase, RegisterResultHandler(this))
        } else {
            state.update {
                PhoneRegistrationViewState.copy(it, strings.resolve(R.string.first_login_page_four_mobile_error), false, null, 239)
            }
        }
    }

    fun resetErrors() {
        state.update { PhoneRegistrationViewState.copy(it, null, false, null, 64) }
    }

    fun onCloseClick() {
        events.tryEmit(RegisterEvent.Submit.INSTANCE)
    }

    fun onDismiss() {
        events.tryEmit(RegisterEvent.Submit.INSTANCE)
    }
}
