/*
 * Koin factory that builds a CreatePinTranslatorImpl. The first injection parameter must be the
 * host Fragment, which also acts as the view translator and supplies the activity for the
 * navigator. Every other collaborator is resolved from the scope by type, with no qualifier.
 */
package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CreatePinTranslatorFactory : Function2<Scope, ParametersHolder, CreatePinTranslatorImpl> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CreatePinTranslatorImpl {
        val fragment: Fragment = parametersHolder.elementAt(0, Fragment::class)
        // The fragment must implement CreatePinViewTranslator; otherwise this cast throws
        // ClassCastException.
        val viewTranslator = fragment as CreatePinViewTranslator
        val interactor: CreatePinInteractor = scope.get(null, CreatePinInteractor::class, null)
        val userRepository: UserRepository = scope.get(null, UserRepository::class, null)
        val configRepository: ConfigRepository = scope.get(null, ConfigRepository::class, null)
        val resourceProvider: ResourceProvider = scope.get(null, ResourceProvider::class, null)
        val sessionManager: UserSessionManager = scope.get(null, UserSessionManager::class, null)
        val errorHandler: ErrorHandler = scope.get(null, ErrorHandler::class, null)
        // The fragment must be attached when the factory runs, because a null activity makes this
        // cast fail.
        val navigator = CreatePinNavigator(fragment.activity as Activity)
        val analyticsTracker: AnalyticsTracker = scope.get(null, AnalyticsTracker::class, null)
        return CreatePinTranslatorImpl(
            viewTranslator,
            interactor,
            userRepository,
            configRepository,
            resourceProvider,
            sessionManager,
            errorHandler,
            navigator,
            analyticsTracker
        )
    }
}
