package unnamed

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.sso.addmobile.AddMobileViewModel

/**
 * Any context is accepted; data stays null unless it is an AppCompatActivity with an intent carrying
 * the extra.
 */
internal val AddMobileFactory = factory { (context: Context) ->
    // Reads the "data" extra from the intent of the hosting activity, if there is one
    val activityHost = context as? AppCompatActivity
    val intent = activityHost?.intent
    val data = if (activityHost != null && intent != null) {
        // The suppression covers the older getSerializableExtra call, deprecated from API 33.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the extra is read through IntentExtras; a wrong type makes this cast
            // throw.
            intent.getSerializableExtra("data", SsoAddMobileParams::class.java)
        } else {
            // Before API 33 the safe cast turns a missing or mistyped extra into null.
            intent.getSerializableExtra("data") as? SsoAddMobileParams
        }
    } else {
        null
    }

    AddMobileViewModel(
        data,
        // The SSO user check (CheckSsoUserUseCase) is another version's and stays out; the screen never runs it.
        null,
        get<ContactRepository>(),
        SplashNavigator(context),
        get<OnBoardingAnalytics>(),
        get<OnBoardingAnalytics>(),
        AddMobileNavigator(context),
        get<ErrorReporter>(),
        get<OnBoardingAnalytics>()
    )
}
