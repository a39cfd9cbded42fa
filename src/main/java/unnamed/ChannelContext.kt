package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.rechargeev.flow.EvRechargeFlowNavigationState
import com.telnono.navigation.generated.RouteResolver

/**
 * Router of the EV receipt details screen: navigates from the screen's context.
 */
class ChannelContext(override val context: Context) : ScreenNavigator {

    /** The EV charging flow's help (its receipt details entry). */
    fun goToSupport() = goToScreen(RouteResolver.goToSupportFromEvReceiptDetails()!!) {
        EvRechargeFlowParams(EvRechargeFlowNavigationState.HELP_FROM_EV_RECEIPT_DETAILS, null, null, null, null)
    }
}
