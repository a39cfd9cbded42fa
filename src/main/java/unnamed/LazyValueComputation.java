/*
 * Zero-argument lambda that loads a value for a callable member on demand. When invoked, it
 * resolves the container from the loader's context, then asks the components' value loader to load
 * the value for the stored proto, typed by the member's return type.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyValueComputation extends Lambda implements ResultSupplier {
    public final MemberLoader loader;
    public final kotlin.reflect.jvm.internal.impl.metadata.g proto;
    public final CallableMember member;

    public LazyValueComputation(MemberLoader memberLoader, kotlin.reflect.jvm.internal.impl.metadata.g proto, CallableMember callableMember) {
        super(0);
        this.loader = memberLoader;
        this.proto = proto;
        this.member = callableMember;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        MemberLoader loader = this.loader;
        ContainerRef container = loader.resolveContainer(loader.context.container);
        // Resolution must produce a container; if it is null, the call fails here before any
        // loading starts.
        Preconditions3.checkNotNull(container);
        ValueLoader valueLoader = loader.context.components.valueLoader;
        AbstractProjection returnType = this.member.getReturnType();
        Preconditions3.checkNotNullExpressionValue(returnType, "getReturnType(...)");
        // The cast to LoadedValue requires the value loader to return that type for this proto.
        return (LoadedValue) valueLoader.loadValue(container, this.proto, returnType);
    }
}
