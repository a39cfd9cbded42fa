package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object AppTourViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val context = params.get<Context>(0)
        // The context must implement AppTourView; the untyped get resolves by the
        // presenter parameter type.
        return TourListPresenter(context as AppTourView, scope.get(), scope.get<OnBoardingAnalytics>(), AppTourNavigatorImpl(context), scope.get())
    }
}
