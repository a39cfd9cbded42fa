package unnamed

import android.content.Context

/**
 * Router of the EV receipt details screen: navigates from the screen's context.
 */
class ChannelContext(override val context: Context) : ScreenNavigator
