package unnamed

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.telnono.fireblade.presentation.navigation.LaunchMode
import com.telnono.fireblade.presentation.splash.SplashViewType
import com.telnono.navigation.generated.NavigationResolver
import java.io.Serializable

/**
 * The navigator interface with the screens. Its members have default bodies (the helpers below),
 * so Kotlin gives Java implementers ScreenNavigator.DefaultImpls to hand on to.
 */
interface ScreenNavigator : Navigator2 {

    /**
     * Retrieve the context from the navigation.
     *
     * @return The current context.
     */
    val context: Context

    /**
     * Create an intent for a specific activity.
     *
     * @param argument The parameters attached to the navigation.
     * @param route The activity identifier.
     */
    fun createIntent(argument: Serializable?, route: String): Intent = ScreenNavigatorHelpers.createIntent(this, argument, route)

    /**
     * Creates a list of intents for a list of activity identifiers.
     *
     * @param argument     The parameters attached to the navigation.
     * @param routes       The list of the activity identifiers.
     * @param isDeeplink   Whether the intents are built as a task stack including their parents.
     * @param newTask      Whether the clear top flag is added to each intent.
     */
    fun createIntents(argument: Serializable?, routes: Array<String>, isDeeplink: Boolean, newTask: Boolean): List<Intent> =
        ScreenNavigatorHelpers.createIntents(this, argument, routes, isDeeplink, newTask)

    /**
     * Navigates to the screens defined by the given activity identifiers.
     *
     * @param routes      The array of the activity identifiers to launch.
     * @param launchMode  The launch mode of the navigation.
     * @param flags     The flags to apply to the navigation.
     * @param argument        The parameters attached to the navigation.
     * @param options     The navigation options.
     */
    fun goToScreen(routes: Array<String>, launchMode: LaunchMode = LaunchMode.STANDARD, options: NavigationOptions? = null, flags: Int? = null, argument: Function1<Any, Serializable?>? = null) =
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, options, flags, argument)

    /**
     * Navigates to the screen defined by the activity identifier and provide a callback to received the result.
     *
     * @param requestCode The request code that will be used on the onActivityResult.
     * @param route       The identifier of the screen.
     * @param options     An object describing all the options for the navigation.
     * @param flags        An optional bitmask of navigation flags.
     * @param argument        An object with extra parameters to pass into the next screen.
     */
    fun goToScreenForResult(requestCode: Int, route: String, options: NavigationOptions? = null, flags: Int? = null, argument: Function1<Any, Serializable?>? = null) =
        ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, flags, argument)

    /** Redirects to the splash screen. */
    fun goToSplash(splashViewType: SplashViewType) = ScreenNavigatorHelpers.goToSplash(this, splashViewType)

    /** Navigates to the reaccept terms screen. */
    fun goToReacceptTerms(argument: Function1<Any, Serializable?>?) = ScreenNavigatorHelpers.goToReacceptTerms(this, argument)

    /** Navigates to the force update screen with the store URL. */
    fun goToForceUpdate(url: String?) = ScreenNavigatorHelpers.goToForceUpdate(this, url)

    /** Navigates to the Fuel Rewards login. */
    fun goToFuelRewardsLogin(isFromEmailScreen: Boolean) = ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen)

    /**
     * Shared implementations that concrete navigators delegate to, each taking the navigator
     * explicitly.
     */
    object ScreenNavigatorHelpers {
        /**
         * Creates a list of intents for a list of activity identifiers.
         *
         * @param argument     The parameters attached to the navigation.
         * @param routes      The list of the activity identifiers.
         * @param isDeeplink  Whether the intents are built as a task stack including their parents.
         * @param newTask     Whether the clear top flag is added to each intent.
         */
        @JvmStatic

        fun createIntents(navigator: ScreenNavigator, argument: Serializable?, routes: Array<String>, isDeeplink: Boolean, newTask: Boolean): List<Intent> {
            // Deep links rebuild the parent chain of every route, so the returned list can be
            // longer than routes.
            return if (isDeeplink) {
                val context = navigator.context
                val builder = TaskStackBuilder.create(context)
                routes.forEach {
                    val screen = NavigationResolver.getScreen(it)
                    val intent = Intent(context, screen.java)
                    // Every intent gets the same argument under the "data" key; screens read it
                    // from there.
                    argument?.let { intent.putExtra("data", it) }
                    builder.addNextIntentWithParentStack(intent)
                }
                // The builder's intents include the added parents, in back stack order.
                builder.intents.toList()
            } else {
                val context = navigator.context
                val intents = routes.map {
                    val screen = NavigationResolver.getScreen(it)
                    val intent = Intent(context, screen.java)
                    // Despite the name, newTask only adds CLEAR_TOP; it does not start a new task.
                    if (newTask) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    argument?.let { intent.putExtra("data", it) }
                    intent
                }
                intents
            }
        }

        /**
         * Create an intent for a specific activity.
         *
         * @param argument The parameters attached to the navigation.
         * @param route The activity identifier.
         */
        @JvmStatic

        fun createIntent(navigator: ScreenNavigator, argument: Serializable?, route: String): Intent {
            // Throws or fails as NavigationResolver does when the route is unknown.
            val screen = NavigationResolver.getScreen(route)
            val intent = Intent(navigator.context, screen.java)
            argument?.let { intent.putExtra("data", it) }
            return intent
        }

        /**
         * Navigates to the screens defined by the given activity identifiers using the given launch mode.
         *
         * @param routes      The array of the activity identifiers to launch.
         * @param launchMode  The launch mode of the navigation.
         * @param argument    The parameters attached to the navigation.
         */
        @JvmStatic

        fun goToScreensWithLaunchMode(navigator: ScreenNavigator, routes: Array<String>, launchMode: LaunchMode, options: NavigationOptions?, flags: Int?, argument: Function1<Any, Serializable?>?) {
            // Deep link mode starts all intents at once and ignores options and flags.
            if (launchMode == LaunchMode.DEEP_LINK) {
                // The argument lambda receives the navigator itself and is evaluated once for all
                // routes.
                val intents = navigator.createIntents(argument?.invoke(navigator), routes, true, false)
                navigator.context.startActivities(intents.toTypedArray())
            } else {
                // Only CLEAR_TOP mode sets the clear top flag; STANDARD and other modes add none.
                startActivities(navigator, navigator.createIntents(argument?.invoke(navigator), routes, false, launchMode == LaunchMode.CLEAR_TOP), options, flags)
            }
        }

        /**
         * Navigates to the screen defined by the activity identifier and provide a callback to receive the result.
         *
         * @param requestCode The request code that will be used on the onActivityResult.
         * @param route       The identifier of the screen.
         * @param options     An object describing all the options for the navigation.
         * @param flags        An optional bitmask of navigation flags.
         * @param argument        An object with extra parameters to pass into the next screen.
         */
        @JvmStatic

        fun startScreenForResult(navigator: ScreenNavigator, requestCode: Int, route: String, options: NavigationOptions?, flags: Int?, argument: Function1<Any, Serializable?>?) {
            // The context must be an Activity, or the cast fails with ClassCastException.
            val intent = navigator.createIntent(argument?.invoke(navigator), route)
            flags?.let { intent.addFlags(it) }
            (navigator.context as Activity).startActivityForResult(intent, requestCode, options?.getActivityOptions()?.toBundle())
        }

        /**
         * Start a list of activities passed in.
         * @param intents List of intents to start.
         */
        @JvmStatic

        fun startActivities(navigator: ScreenNavigator, intents: List<Intent>?, options: NavigationOptions?, flags: Int?) {
            // Null intents start nothing. The flags go on every intent, but transition options
            // only on the last one, the screen the user ends up seeing.
            intents?.forEachIndexed { index, intent ->
                flags?.let { intent.addFlags(it) }
                if (index == intents.size - 1) {
                    navigator.context.startActivity(intent, options?.getActivityOptions()?.toBundle())
                } else {
                    navigator.context.startActivity(intent)
                }
            }
        }

        /**
         * Redirects to the splash screen.
         */
        @JvmStatic

        fun goToSplash(navigator: ScreenNavigator, splashViewType: SplashViewType) {
            // Deep link mode is used so the splash screen is launched with its parent stack; the
            // view type becomes the "data" argument.
            navigator.goToScreen(arrayOf("SplashActivity"), LaunchMode.DEEP_LINK, null, null) { splashViewType }
        }

        /**
         * Navigates to the reaccept terms screen.
         *
         * @param argument The parameters attached to the navigation.
         */
        @JvmStatic

        fun goToReacceptTerms(navigator: ScreenNavigator, argument: Function1<Any, Serializable?>?) {
            // Wrapping keeps a null argument valid: the lambda then returns null and no extra is
            // attached.
            navigator.goToScreen(arrayOf("ReacceptTermsActivity"), LaunchMode.STANDARD, null, null) { argument?.invoke(it) }
        }

        // The URL is passed as the screen argument.
        @JvmStatic

        fun goToForceUpdate(navigator: ScreenNavigator, url: String?) {
            navigator.goToScreen(arrayOf("ForceUpdateActivity"), LaunchMode.STANDARD, null, null, { url })
        }

        // From the email screen the login is opened for a result under request code 1709;
        // otherwise it is reused if already on top.
        @JvmStatic

        fun goToFuelRewardsLogin(navigator: ScreenNavigator, isFromEmailScreen: Boolean) {
            if (isFromEmailScreen) {
                navigator.goToScreenForResult(
                    requestCode = 1709,
                    route = "FuelRewardsLoginActivity",
                    argument = EmptyResultLambda
                )
            } else {
                navigator.goToScreen(
                    routes = arrayOf("FuelRewardsLoginActivity"),
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    argument = EmptyScreenLambda
                )
            }
        }

        /**
         * Navigates to an external action according to Android API
         *
         * @param action Action to be performed
         */
        @JvmStatic

        fun goToAction(navigator: ScreenNavigator, action: String, flags: Int?) {
            // Implicit intent; it fails at start time if no app handles the action.
            val intent = Intent(action)
            ScreenNavigator.ScreenNavigatorHelpers.startActivities(navigator, listOf(intent), null, flags)
        }
    }
}
