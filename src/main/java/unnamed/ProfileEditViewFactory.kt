/*
 * Builds a ProfileDetailsEditViewModel whose only use of the Context in parameter 0 is the
 * ProfileEditNavigator; every other argument is fetched from the scope.
 */
package unnamed

import android.content.Context
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.telnono.fireblade.presentation.profiledetails.edit.ProfileDetailsEditViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ProfileEditViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val cx = params.get<Context>(0)
        // No cast is made, so the Context need not implement a view interface; the untyped gets
        // resolve by parameter type.
        return ProfileDetailsEditViewModel(scope.get(), scope.get(), scope.get(), scope.get<ProfileAnalytics>(), ProfileEditNavigator(cx), scope.get())
    }
}
