/*
 * Descriptor contract that reports a return type, an original descriptor, a source, actual,
 * external and suspendable flags and an int kind. It can also produce a substituted descriptor.
 */
package unnamed;

public interface ModuleDescriptor2 extends ConfigChangeListener, ScopedTypeDescriptor {
    AbstractProjection getReturnType();

    ModuleDescriptor2 getOriginal();

    kotlin.reflect.jvm.internal.impl.descriptors.a getSource();

    boolean isActual();

    boolean isExternal();

    boolean isSuspendable();

    int getKind();

    ModuleDescriptor2 substitute(kotlin.reflect.jvm.internal.impl.builtins.functions.d owner, Dependency dependency, int i);
}
