package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.profiledetails.edit.ProfileDetailsEditViewModel

object ProfileEditViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val cx = params.get<Context>(0)
        // Unlike the presenters, this view model takes no view translator, so the context here
        // only feeds the navigator.
        return ProfileDetailsEditViewModel(scope.get(), scope.get(), scope.get(), scope.get<ProfileAnalytics>(), ProfileEditNavigator(cx), scope.get())
    }
}
