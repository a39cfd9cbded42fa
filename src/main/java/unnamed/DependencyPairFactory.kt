/*
 * Builds a HelpSectionPresenter whose one dependency Koin resolves from the scope by type;
 * parameters are ignored.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DependencyPairFactory : Function2<Scope, ParametersHolder, HelpSectionPresenter> {
 override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HelpSectionPresenter = HelpSectionPresenter(
  scope.get(),
 )
}
