/*
 * Resolves one dependency from Koin for a component when invoked. The kind selects the requested
 * class and, with the kind-only constructor, also the component. invoke uses the component's own
 * scope when it is a ScopedDependencyComponent and Koin's root scope otherwise, then asks that
 * scope for an instance with no qualifier or parameters.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;

public final class ScopeResolver extends Lambda implements NullaryFunction {
    public final int kind;
    public final KoinComponent owner;

    public ScopeResolver(int kind) {
        // Arity 0 matches invoke, which takes no arguments.
        super(0);
        this.kind = kind;
        // Kind 3 binds SharedComponent, kind 4 AppComponent and every other kind GlobalComponent,
        // so kind 0 here resolves CoreDependency from GlobalComponent.
        switch (kind) {
            case 3:
                this.owner = SharedComponent.INSTANCE;
                return;
            case 4:
                this.owner = AppComponent.INSTANCE;
                return;
            default:
                this.owner = GlobalComponent.INSTANCE;
                return;
        }
    }

    /**
     * The caller supplies the component directly, and kind then only picks the requested class.
     */
    public ScopeResolver(KoinComponent of, int kind) {
        super(0);
        this.kind = kind;
        this.owner = of;
    }

    /**
     * Resolves the dependency from the owner's own scope, or from the root scope when it has none.
     */
    @Override
    public final Object invoke() {
        // Kind 0 resolves CoreDependency, while kinds 1 to 3 and any other value all resolve
        // SharedDependency.
        switch (this.kind) {
            case 0:
                {
                    KoinComponent owner = this.owner;
                    // Only scoped components use getScope, so their scoped definitions are found;
                    // all other components are looked up in the root scope.
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ClassReferenceFactory.INSTANCE.classOf(CoreDependency.class), null, null);
                }
            case 1:
                {
                    KoinComponent owner = this.owner;
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ClassReferenceFactory.INSTANCE.classOf(SharedDependency.class), null, null);
                }
            case 2:
                {
                    KoinComponent owner = this.owner;
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ClassReferenceFactory.INSTANCE.classOf(SharedDependency.class), null, null);
                }
            case 3:
                {
                    KoinComponent owner = this.owner;
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ClassReferenceFactory.INSTANCE.classOf(SharedDependency.class), null, null);
                }
            default:
                {
                    KoinComponent owner = this.owner;
                    return (owner instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) owner).getScope() : owner.getKoin().getScopeRegistry().getRootScope()).get(ClassReferenceFactory.INSTANCE.classOf(SharedDependency.class), null, null);
                }
        }
    }

}
