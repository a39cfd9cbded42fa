package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The context must implement WebViewScreenView (the web view screen). The explicit type selects the
 * profile analytics instance, the EV FAQs' tracker; the screen's navigator is ProfileNavigator.
 */
val webViewFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    LinkRouterPresenter(
        context as WebViewScreenView,
        scope.get<ProfileAnalytics>(), ProfileNavigator(context),
        scope.get()
    )
}
