package unnamed

import android.content.Context
import android.os.Build
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Reads the "data" extra only when the Context is a BaseActivity; otherwise dataItem is null.
 */
object EvStationLocatorDetailFactory : Function2<Scope, ParametersHolder, EvStationDetailScreenPresenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EvStationDetailScreenPresenter {
        val (context: Context) = parametersHolder
        // A non-activity Context yields a null intent, not an error.
        val intent = (context as? BaseActivity)?.intent
        val dataItem = if (intent != null) {
            // The typed getSerializableExtra overload exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                // Returns null if the extra is absent or not an EvStationLocatorDetailParams.
                intent.getSerializableExtra("data", EvStationLocatorDetailParams::class.java)
            } else {
                // Safe cast gives null for a wrong type instead of throwing.
                intent.getSerializableExtra("data") as? EvStationLocatorDetailParams
            }
        } else {
            null
        }
        // The Context must still implement DetailView, even when
        // dataItem is null.
        return EvStationDetailScreenPresenter(
            /* dataItem = */ dataItem,
            /* view = */ context as DetailView,
            /* cancellationParams = */ scope.get(),
            /* paymentLogoutUseCase = */ scope.get(),
            /* analyticsTracker = */ scope.get<StationLocatorAnalytics>(),
            /* navigator = */ EvStationDetailNavigator(context),
            /* selectBuilder = */ scope.get()
        )
    }
}
