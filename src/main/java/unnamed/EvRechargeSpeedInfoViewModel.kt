package unnamed

import androidx.lifecycle.ViewModel
import com.shell.sitibv.motorist.america.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The EV charging speed info screen: its title and text, from the app's strings. */
class EvRechargeSpeedInfoViewModel(stringResolver: StringResolver) : ViewModel() {
    val uiState: StateFlow<EvRechargeSpeedInfoState?> = MutableStateFlow(
        EvRechargeSpeedInfoState(
            stringResolver.getString(R.string.ev_recharge_speed_info_title),
            stringResolver.getString(R.string.ev_recharge_speed_info_content)
        )
    )
}

data class EvRechargeSpeedInfoState(val title: String, val content: String)
