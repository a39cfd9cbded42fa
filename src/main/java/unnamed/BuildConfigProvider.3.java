/*
 * Each call resolves the build configuration contract from the dependency container. If the owner
 * holds its own scope (a ScopeHolder2), that scope is used; otherwise the owner's Koin root scope
 * is used.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import kotlin.jvm.internal.Lambda;

/**
 * Arity 0, so it is invoked with no arguments and returns the resolved instance, which the caller
 * casts to the contract type.
 */
public final class BuildConfigProvider extends Lambda implements ResultSupplier {
    public final KoinComponent componentOwner;

    public BuildConfigProvider(KoinComponent componentOwner) {
        super(0);
        this.componentOwner = componentOwner;
    }

    @Override
    public Object invoke() {
        KoinScopeResolver module;
        if (this.componentOwner instanceof ScopeHolder2) {
            module = ((ScopeHolder2) this.componentOwner).getScope();
        } else {
            module = this.componentOwner.getKoin().getScopeRegistry().getRootScope();
        }
        // The two nulls mean no qualifier and no parameters, so only an unqualified binding of the
        // contract type can satisfy this lookup.
        return module.get(ServiceLoaderHolder.instance.getOrCreateKotlinClass(ShellBuildConfigContract.class), null, null);
    }
}
