/*
 * Builds a ConfigLoader whose navigation host and config toggle are resolved from the scope;
 * parameters go unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DependencyPairFactoryF : Function2<Scope, ParametersHolder, ConfigLoader> {
 override fun invoke(p1: Scope, p2: ParametersHolder): ConfigLoader = ConfigLoader(
  navigationHost = p1.get(),
  configToggle = p1.get()
 )
}
