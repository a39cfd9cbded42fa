package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds the car wash types screen's presenter (PresentationDependenciesModule names this factory;
 * declared nowhere): the fragment is the parameter, its activity the navigator's context.
 */
object DeferredLoadTaskFactory : Function2<Scope, ParametersHolder, DeferredLoadTask> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DeferredLoadTask {
        val (fragment: Fragment) = parametersHolder
        return DeferredLoadTask(SelectProductInfoNavigator(fragment.activity as Activity), scope.get())
    }
}
