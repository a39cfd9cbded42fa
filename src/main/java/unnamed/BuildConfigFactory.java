/*
 * Supplies, on demand, the ShellBuildConfigContract held by Koin for the given component. A
 * component that is a ScopeHolder2 is resolved from its own scope; any other from the Koin root
 * scope.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuildConfigFactory extends Lambda implements Function0 {
	public final KoinComponent component;

	public BuildConfigFactory(KoinComponent koinComponent) {
		super(0);

		this.component = koinComponent;
	}

	@Override
	public final Object invoke() {
		Scope rootScope;
		KoinComponent component = this.component;
		if(component instanceof ScopeHolder2) {
			rootScope = ((ScopeHolder2)component).getScope();
		}
		else {
			rootScope = component.getKoin().getScopeRegistry().getRootScope();
		}
		// The lookup passes no qualifier and no parameters, so the plain type binding is returned
		// or Koin's own lookup error is thrown.
		return rootScope.get(Reflection.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
	}
}
