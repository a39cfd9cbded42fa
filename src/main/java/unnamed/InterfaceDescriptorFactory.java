/*
 * Zero-argument function that builds a synthetic abstract interface descriptor on demand. The
 * container comes from invoking the owner's callback on the owner's module, the only supertype is
 * the supertype of the module's scope owner, and the descriptor is then initialized with a
 * clone-method scope built from the same storage manager. Each call creates and returns a new
 * descriptor.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.jvm.internal.Lambda;

public final class InterfaceDescriptorFactory extends Lambda implements ResultSupplier {
    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.a owner;
    public final DescriptorStorage storageManager;

    public InterfaceDescriptorFactory(kotlin.reflect.jvm.internal.impl.builtins.jvm.a owner, DescriptorStorage storageManager) {
        super(0);
        this.owner = owner;
        this.storageManager = storageManager;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.impl.builtins.jvm.a source = this.owner;
        ValueCallback3<ModuleHandle, DescriptorContainer> containerFactory = source.b;
        ModuleHandle module = source.a_4;
        DescriptorContainer container = containerFactory.invoke(module);
        Dependency dependency = kotlin.reflect.jvm.internal.impl.builtins.jvm.a.g;
        Modality modality = Modality.ABSTRACT;
        ClassKind classKind = ClassKind.INTERFACE;
        // Wrapped in a one-element list because the descriptor constructor takes a list of
        // supertypes.
        List listSingletonListOf = kotlin.collections.CollectionsKt.listOf(module.getScopeOwner().getSupertype());
        DescriptorStorage storage = this.storageManager;
        SyntheticClassDescriptor descriptor = new SyntheticClassDescriptor(container, dependency, modality, classKind, listSingletonListOf, storage);
        // Touches the scope class so it is initialized before use
        Object cloneName = CloneMethodDescriptor.cloneName;
        DescriptorStorage scopeStorage = this.storageManager;
        Preconditions3.checkNotNull(scopeStorage, "storageManager");
        // The scope is built with the descriptor itself, so it can only be attached after the
        // constructor returns; the remaining arguments are an empty set and null.
        descriptor.initialize(new CloneMethodDescriptor(scopeStorage, descriptor), EmptySets.INSTANCE, null);
        return descriptor;
    }
}
