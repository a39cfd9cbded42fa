package unnamed

import android.app.Activity
import android.content.Context
import com.telnono.fireblade.presentation.navigation.LaunchMode
import com.telnono.navigation.generated.RouteResolver

/**
 * The account deletion screen's router (the context is the screen's activity).
 */
class SsoDeleteAccountProcessActivityHelper(override val context: Context) : ScreenNavigator {

    /** With the account gone the app starts over at the splash. */
    fun goToSplash() {
        val routes = RouteResolver.goToSplashFromDeleteAccountProcess() ?: return
        goToScreen(routes, LaunchMode.DEEP_LINK)
    }

    fun navigateBack() {
        (context as Activity).finish()
    }
}
