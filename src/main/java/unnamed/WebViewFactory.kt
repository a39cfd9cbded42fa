package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics

/**
 * The context must implement WebViewViewTranslator. Explicit types select the profile analytics
 * and web view tracker instances.
 */
val webViewFactory = { scope: Scope, params: ParametersHolder ->
    val (context: Context) = params
    LinkRouterPresenter(
        context as WebViewViewTranslator,
        scope.get<ProfileAnalytics>(), scope.get<WebViewTracker>(), LinkRouter(context),
        scope.get()
    )
}
