/*
 * A zero-argument deferred computation: when invoked, it resolves the class that owns the
 * context's container, then deserializes the stored proto against that class, using the
 * descriptor's return type.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyTypeValue extends Lambda implements ResultSupplier {
    public final ResolveContext context;
    public final kotlin.reflect.jvm.internal.impl.metadata.g proto;
    public final CallableInfo descriptor;

    public LazyTypeValue(ResolveContext context, kotlin.reflect.jvm.internal.impl.metadata.g proto, CallableInfo descriptor) {
        // Passing 0 declares this Lambda as taking no arguments.
        super(0);
        this.context = context;
        this.proto = proto;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        ResolveContext context = this.context;
        ResolvedClass resolveClass = context.resolveClass(context.container.owner);
        // Resolution must yield a class before the deserializer is called.
        Preconditions3.checkNotNull(resolveClass);
        return context.container.components.deserializer.deserialize(resolveClass, this.proto, descriptor.getReturnType());
    }
}
