package unnamed

import android.content.Context

/** Navigator of the gamification detail screen. */
class GamificationDetailNavigator(override val context: Context) : ScreenNavigator
