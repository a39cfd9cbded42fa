/*
 * Builds a PresenterLoadTask with the fragment from parameter 0 as its CarWashEnterPassView and a
 * CarWashNavigator on its activity; the other arguments come from the scope by type.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BeaconCarWashEnterPassManuallyViewFactory : Lambda<Any>(2), BinaryFunction<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        val fragment = params.get<Fragment>(0)
        return PresenterLoadTask(scope.get(), fragment as CarWashEnterPassView, scope.get(), CarWashNavigator(fragment.activity as Activity), scope.get())
    }
}
