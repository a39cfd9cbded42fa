/*
 * Supplies the build configuration to a lazy holder. It asks for the ShellBuildConfigContract
 * binding in the component's own Koin scope when the component is a ScopeHolder, and otherwise in
 * the global root scope.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

public final class BuildConfigFactory extends Lambda implements ValueSupplier {
    public final KoinComponent koinComponent;

    public BuildConfigFactory(KoinComponent koinComponent) {
        // Arity 0: the lambda takes no arguments.
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent it = this.koinComponent;
        return (it instanceof ScopeHolder ? ((ScopeHolder) it).getScope() : it.getKoin().getScopeRegistry().getRootScope()).get(KotlinReflection.factory.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
