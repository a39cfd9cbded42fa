/*
 * Resolves an InjectedService only when invoked. It uses the owner's own scope when the owner is a
 * ScopeHolder2, otherwise the container's root scope, and passes the stored factory and null to
 * that scope's get.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScopedLazyResolver extends Lambda implements ResultSupplier {
	public final ResultSupplier factory;

	public final ComponentOwner owner;

	public ScopedLazyResolver(ComponentOwner owner, ContextProvider2 factory) {
		super(0);
		this.owner = owner;
		this.factory = factory;
	}

	@Override
	public final Object invoke() {
		ComponentOwner owner = this.owner;
		boolean scoped = owner instanceof ScopeHolder2;
		ResultSupplier factory = this.factory;
		return (scoped ? ((ScopeHolder2) owner).getScope() : owner.getContainer().scopeRegistry.rootScope).get(factory, ServiceLoaderHolder.instance.kotlinClass(InjectedService.class), null);
	}
}
