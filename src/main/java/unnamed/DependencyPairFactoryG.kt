/*
 * Builds a ConfigSource whose navigation host and config toggle are resolved from the scope;
 * parameters go unused.
 */
package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object DependencyPairFactoryG : Function2<Scope, ParametersHolder, ConfigSource> {
 override fun invoke(p1: Scope, p2: ParametersHolder): ConfigSource = ConfigSource(
  navigationHost = p1.get(),
  configToggle = p1.get()
 )
}
