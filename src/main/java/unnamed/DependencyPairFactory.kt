package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Needs no parameters; only the scope supplies the navigation host.
 */
object DependencyPairFactory : Function2<Scope, ParametersHolder, HelpSectionPresenter> {
 override fun invoke(p1: Scope, p2: ParametersHolder): HelpSectionPresenter = HelpSectionPresenter(
  p1.get(),
 )
}
