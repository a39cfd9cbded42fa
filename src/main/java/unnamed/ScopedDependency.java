/*
 * A zero-argument function that resolves one dependency chosen by kind. Kind 0 gives
 * ShellBuildConfigContract, 1 and 2 give StringResolver, 3 gives InCodeConfigurationContract, 4
 * gives FeatureConfigContract, and any other kind gives StaticConfigurationContract. Each invoke
 * looks up a scope from the owner and resolves the class again, so no result is cached here.
 */
package unnamed;

import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.InCodeConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Lambda;

public final class ScopedDependency extends Lambda implements ResultSupplier {
    public final int kind;
    public final DependencyOwner owner;

    /**
     * The owner is a fixed singleton: kind 1 gets StringsOwner, kind 2 gets LabelsOwner, and any
     * other kind, including 0, 3 and 4, gets BuildConfigOwner.
     */
    public ScopedDependency(int kind) {
        // super(0) gives the Lambda arity zero, matching invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        switch (kind) {
            case 1:
                owner = StringsOwner.INSTANCE;
                return;
            case 2:
                owner = LabelsOwner.INSTANCE;
                return;
            default:
                owner = BuildConfigOwner.INSTANCE;
                return;
        }
    }

    /**
     * Lets the caller pair any owner with any kind.
     */
    public ScopedDependency(DependencyOwner dependencyOwner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = dependencyOwner;
    }

    @Override
    public final Object invoke() {
        // In every branch the scope is the owner's own one when the owner is a ScopeHolder2, and
        // otherwise the root scope of its container's registry. The chosen class is then resolved
        // with both other arguments null.
        switch (kind) {
            case 0:
                {
                    DependencyOwner owner = this.owner;
                    return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.dependencyContainer().registry.rootScope).resolve(null, TypeReferences.factory.kotlinClassOf(ShellBuildConfigContract.class), null);
                }
            // Kinds 1 and 2 resolve the same StringResolver class and differ only in the owner the
            // one-argument constructor picks.
            case 1:
                {
                    DependencyOwner owner = this.owner;
                    return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.dependencyContainer().registry.rootScope).resolve(null, TypeReferences.factory.kotlinClassOf(StringResolver.class), null);
                }
            case 2:
                {
                    DependencyOwner owner = this.owner;
                    return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.dependencyContainer().registry.rootScope).resolve(null, TypeReferences.factory.kotlinClassOf(StringResolver.class), null);
                }
            case 3:
                {
                    DependencyOwner owner = this.owner;
                    return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.dependencyContainer().registry.rootScope).resolve(null, TypeReferences.factory.kotlinClassOf(InCodeConfigurationContract.class), null);
                }
            case 4:
                {
                    DependencyOwner owner = this.owner;
                    return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.dependencyContainer().registry.rootScope).resolve(null, TypeReferences.factory.kotlinClassOf(FeatureConfigContract.class), null);
                }
            // Any kind outside 0 to 4, negatives included, resolves StaticConfigurationContract.
            default:
                {
                    DependencyOwner owner = this.owner;
                    return (owner instanceof ScopeHolder2 ? ((ScopeHolder2) owner).getScope() : owner.dependencyContainer().registry.rootScope).resolve(null, TypeReferences.factory.kotlinClassOf(StaticConfigurationContract.class), null);
                }
        }
    }
}
