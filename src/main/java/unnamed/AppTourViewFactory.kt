package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics

object AppTourViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val context = params.get<Context>(0)
        // The context must implement AppTourView; the untyped get resolves by the
        // presenter parameter type.
        return TourListPresenter(context as AppTourView, scope.get(), scope.get<OnBoardingAnalytics>(), AppTourNavigatorImpl(context), scope.get())
    }
}
