/*
 * Zero-argument Kotlin lambda. When invoked, it asks the storage manager reachable through its
 * components to create a lazy value around a LazyValueComputation, which it builds from the stored
 * components, class proto and container source.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class LazyClassMembers extends Lambda implements ResultSupplier {
    public final DeserializationComponents components;
    public final kotlin.reflect.jvm.internal.impl.metadata.g classProto;
    public final ContainerSource containerSource;

    public LazyClassMembers(DeserializationComponents deserializationComponents, kotlin.reflect.jvm.internal.impl.metadata.g classProto, ContainerSource containerSource) {
        // Arity 0 marks this lambda as taking no arguments.
        super(0);
        this.components = deserializationComponents;
        this.classProto = classProto;
        this.containerSource = containerSource;
    }

    @Override
    public Object invoke() {
        DeserializationComponents deserializationComponents = this.components;
        return deserializationComponents.context.components.storageManager.createLazyValue(new LazyValueComputation(deserializationComponents, this.classProto, this.containerSource));
    }
}
