package unnamed

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.notificationPermission.NotificationPermissionViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Arguments come from the "data" extra. API 33 and above read it through the compat helper, and
 * older versions use getSerializableExtra. A context that is not an AppCompatActivity, or an absent
 * extra, yields null.
 */
val notificationPermissionFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    NotificationPermissionViewModel(
        // Screen arguments come from the "data" extra of the launching activity's intent
        (context as? AppCompatActivity)?.intent
            ?.let { if (Build.VERSION.SDK_INT >= 33) it.getSerializableExtra("data", Screen::class.java) else it.getSerializableExtra("data") as? Screen },
        scope.get<OnBoardingAnalytics>(), SplashNavigator(context), scope.get()
    )
}
