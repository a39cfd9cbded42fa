package unnamed

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.sso.register.VerifyEmailViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the view model from a Context passed as the first parameter; the other dependencies are
 * resolved from the scope by type.
 */
object VerifyEmailFactory : Function2<Scope, ParametersHolder, VerifyEmailViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): VerifyEmailViewModel {
        val (context: Context) = params
        return VerifyEmailViewModel(
            // Screen arguments come from the "data" extra of the launching activity's intent
            (context as? AppCompatActivity)?.intent
                ?.let {
                    // On API 33 and above the extra is read through the compat helper; below that
                    // the deprecated getSerializableExtra("data") is used. A missing extra or a
                    // non-AppCompatActivity context gives null arguments.
                    if (Build.VERSION.SDK_INT >= 33) it.getSerializableExtra("data", SsoVerifyEmailParams::class.java) else it.getSerializableExtra(
                        "data"
                    ) as? SsoVerifyEmailParams
                }, scope.get(), scope.get<OnBoardingAnalytics>(), VerifyEmailRouter(context), scope.get()
        )
    }
}
