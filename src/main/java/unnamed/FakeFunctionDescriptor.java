/*
 * A FunctionDescriptorBase whose copy methods never build a new descriptor: c1, z0, b1_2 and l1_2
 * each null-check some arguments and return this same instance. The builder from L0 returns itself
 * from every setter and the outer instance from a(). All state comes through the constructor and
 * goes straight to the superclass, so whatever a caller asks to change, the result carries exactly
 * the values given at construction. o0 answers null for every key and w answers false.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class FakeFunctionDescriptor extends FunctionDescriptorBase {
    /**
     * The overridden descriptors are null-checked and then dropped; nothing is stored and super is
     * not called, so this call leaves the instance unchanged.
     */
    @Override
    public final void E0(Collection<? extends CallableMemberDescriptor> overriddenDescriptors) {
        Preconditions3.checkNotNullParameter(overriddenDescriptors, "overriddenDescriptors");
    }

    /**
     * Returns null for any key, whatever type V is requested, because this class keeps no per-key
     * data.
     */
    @Override
    public final <V> V o0(kotlin.reflect.jvm.internal.impl.descriptors.a.a_2<V> key) {
        return null;
    }

    /**
     * Only newOwner, kind and annotations are null-checked, in that order; name, source and
     * original may be null, and every argument is ignored in favour of returning this.
     */
    @Override
    public final CopyableDescriptor c1(Chain annotations, DeclarationOwner newOwner, Dependency name, StackTraceSource source,
            CallableMemberDescriptor.Kind kind, kotlin.reflect.jvm.internal.impl.descriptors.e original) {
        Preconditions3.checkNotNullParameter(newOwner, "newOwner");
        Preconditions3.checkNotNullParameter(kind, "kind");
        Preconditions3.checkNotNullParameter(annotations, "annotations");
        return this;
    }

    /**
     * Calls l1_2 only for its null checks, drops that call's result and returns this; b1_2 below
     * does the same with a different return type.
     */
    @Override
    public final CallableMemberDescriptor z0(DeclarationOwner owner, Modality modality, ForwardingWrapper visibility,
            CallableMemberDescriptor.Kind kind) {
        l1_2(owner, modality, visibility, kind);
        return this;
    }

    @Override
    public final boolean w() {
        return false;
    }

    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.e b1_2(DeclarationOwner owner, Modality modality,
            ForwardingWrapper visibility, CallableMemberDescriptor.Kind kind) {
        l1_2(owner, modality, visibility, kind);
        return this;
    }

    /**
     * Checks newOwner, visibility and kind but not modality, so a null modality passes; then
     * returns this. z0 and b1_2 rely on these checks.
     */
    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.g l1_2(DeclarationOwner newOwner, Modality modality,
            ForwardingWrapper visibility, CallableMemberDescriptor.Kind kind) {
        Preconditions3.checkNotNullParameter(newOwner, "newOwner");
        Preconditions3.checkNotNullParameter(visibility, "visibility");
        Preconditions3.checkNotNullParameter(kind, "kind");
        return this;
    }

    /**
     * Each call makes a new anonymous builder, but it holds no values of its own, so separate
     * builders behave identically.
     */
    @Override
    public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> L0() {
        // Copy builder that ignores every change and always yields this descriptor
        return new kotlin.reflect.jvm.internal.impl.descriptors.e.a() {
            // Setters that take an object null-check it before returning the builder, as here; the
            // only setters that accept an argument without checking it are g, d and b.
            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> c(ViewState2 visibility) {
                Preconditions3.checkNotNullParameter(visibility, "visibility");
                return this;
            }

            // The builder's only exit returns the enclosing descriptor, so setters chained before
            // it have no effect on the result.
            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e a() {
                return FakeFunctionDescriptor.this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> s() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> q(CallableMemberDescriptor.Kind kind) {
                Preconditions3.checkNotNullParameter(kind, "kind");
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> h(SubstitutionMap substitution) {
                Preconditions3.checkNotNullParameter(substitution, "substitution");
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> j() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> g(ProviderHolder2 providerHolder2) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a d(kotlin.reflect.jvm.internal.impl.descriptors.b descriptor) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> o() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> e(Modality modality) {
                Preconditions3.checkNotNullParameter(modality, "modality");
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a i() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> r(Dependency name) {
                Preconditions3.checkNotNullParameter(name, "name");
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a m() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> f() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> n(AbstractProjection type) {
                Preconditions3.checkNotNullParameter(type, "type");
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a l() {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> k(Chain additionalAnnotations) {
                Preconditions3.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
                return this;
            }

            // The raw List argument is neither checked nor read, so null or a list of any element
            // type is accepted.
            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a b(List list) {
                return this;
            }

            @Override
            public final kotlin.reflect.jvm.internal.impl.descriptors.e.a<kotlin.reflect.jvm.internal.impl.descriptors.g> p(DeclarationOwner owner) {
                Preconditions3.checkNotNullParameter(owner, "owner");
                return this;
            }
        };
    }

    /**
     * All six arguments pass straight to FunctionDescriptorBase unchecked, and no override in this
     * class replaces them afterwards.
     */
    public FakeFunctionDescriptor(DeclarationOwner owner, kotlin.reflect.jvm.internal.impl.descriptors.g original, Chain annotations,
            Dependency name, CallableMemberDescriptor.Kind kind, StackTraceSource source) {
        super(owner, original, annotations, name, kind, source);
    }
}
