/*
 * Zero-argument Kotlin lambda that, on each invoke, asks the owner's annotation loader for the
 * annotations of the stored proto within the owner's container and returns them as a list, with no
 * caching.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TypeResolveTask extends Lambda implements ResultSupplier {
    public final ModuleContext owner;
    public final kotlin.reflect.jvm.internal.impl.metadata.c proto;

    public TypeResolveTask(ModuleContext moduleContext, kotlin.reflect.jvm.internal.impl.metadata.c proto) {
        super(0);
        this.owner = moduleContext;
        this.proto = proto;
    }

    @Override
    public final Object invoke() {
        return CollectionJoiner.toList(this.owner.context.components.annotationLoader.loadAnnotations(this.owner.container, this.proto));
    }
}
