/*
 * Kotlin type wrapper that marks a simple type as definitely not null, printed as "T & Any". The
 * Factory decides whether a given type can take this wrapper and builds it from the type's lower
 * bound with nullability removed; the instance methods keep the wrapper when attributes or the
 * delegate change and return the delegate's nullable form when nullability is turned back on. The
 * anyMarked flag is carried into every copy and substitution.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.jvm.internal.Intrinsics;

public final class NonNullableAny extends DelegatingType implements SubstitutableType, NotNullTypeMarker {
    public final SimpleType delegate;
    public final boolean anyMarked;

    public NonNullableAny(SimpleType delegate, boolean anyMarked) {
        this.delegate = delegate;
        this.anyMarked = anyMarked;
    }

    @Override
    public final PaymentWrapper substitutionResult(KotlinType replacement) {
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Substitution re-applies the not-null marking to the unwrapped replacement, keeping this
        // instance's anyMarked flag.
        return NotNullTypes.makeNotNull(replacement.unwrap(), this.anyMarked);
    }

    @Override
    public final boolean isTypeParameter() {
        // True when the wrapped type's constructor is a type variable or describes a type
        // parameter; every other type reports false.
        return (this.delegate.getConstructor() instanceof TypeVariableConstructor) || (this.delegate.getConstructor().getDescriptor() instanceof TypeParameterDescriptor);
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final SimpleType withNullabilityFlag(boolean newNullability) {
        // Asking for non-null returns this wrapper unchanged; asking for nullable returns the
        // delegate made nullable, which drops the & Any marking.
        return newNullability ? this.delegate.withNullabilityFlag(newNullability) : this;
    }

    @Override
    public final SimpleType withAttributes(ReducedState newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // Attributes are applied to the delegate and the result is wrapped again, so the not-null
        // marking survives.
        return new NonNullableAny(this.delegate.withAttributes(newAttributes), this.anyMarked);
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(SimpleType delegate) {
        // The new delegate is wrapped as given, with this instance's anyMarked flag.
        return new NonNullableAny(delegate, this.anyMarked);
    }

    @Override
    public final String toString() {
        // A delegate that prints as T gives "T & Any".
        return delegate + " & Any";
    }

    public static final class Factory {

        /**
         * Returns the wrapper for type, or null when the type does not qualify; a type that is
         * already a wrapper is returned as is.
         */
        public static NonNullableAny makeNotNullable(PaymentWrapper type, boolean isDefinitelyNotNullType) {
            Intrinsics.checkNotNullParameter(type, "type");
            NonNullableAny definitelyNotNullType = null;
            if (type instanceof NonNullableAny) {
                NonNullableAny notNullType = (NonNullableAny) type;
                definitelyNotNullType = notNullType;
            } else {
                boolean notNullSimpleType;
                // Only type variables, type parameters, captured types and stub types are
                // candidates; any other type leaves notNullSimpleType false and the result null.
                if (type.getConstructor() instanceof TypeVariableConstructor || type.getConstructor().getDescriptor() instanceof TypeParameterDescriptor || type instanceof CapturedType || type instanceof StubType) {
                    if (type instanceof StubType) {
                        // A stub type qualifies only when NullabilityChecks reports it nullable.
                        notNullSimpleType = NullabilityChecks.isNullableType(type);
                    } else if (type.getConstructor().getDescriptor() instanceof LazyTypeParameterDescriptor && !((LazyTypeParameterDescriptor) type.getConstructor().getDescriptor()).initialized) {
                        // A lazy type parameter whose descriptor is not yet initialized qualifies
                        // without any further check.
                        notNullSimpleType = true;
                    } else if (isDefinitelyNotNullType && type.getConstructor().getDescriptor() instanceof TypeParameterDescriptor) {
                        // With isDefinitelyNotNullType set, a type parameter qualifies when
                        // NullabilityChecks reports it nullable.
                        notNullSimpleType = NullabilityChecks.isNullableType(type);
                    } else {
                        // Otherwise a type checker state is built and the type's lower bound is
                        // tested against it; the type qualifies only when that test returns false.
                        TypeCheckerState state = TypeCheckerStates.create(false, true, SimpleTypeSystemContext.INSTANCE, null, null, 24);
                        SimpleType theType = SharedUtils.lowerIfFlexible(type);
                        notNullSimpleType = !kotlin.reflect.jvm.internal.impl.types.a.a(state, theType, ((TypeCheckerState.b.b_2) null).a);
                    }
                } else {
                    notNullSimpleType = false;
                }

                if (notNullSimpleType) {
                    if (type instanceof FlexibleType) {
                        FlexibleType flexibleType = (FlexibleType) type;
                        Intrinsics.areEqual(flexibleType.lowerBound.getConstructor(), flexibleType.upperBound.getConstructor());
                    }

                    // The stored delegate is the lower bound of a flexible type, or the type
                    // itself, with nullability set to false; the caller's isDefinitelyNotNullType
                    // becomes anyMarked.
                    definitelyNotNullType = new NonNullableAny(SharedUtils.lowerIfFlexible(type).withNullabilityFlag(false), isDefinitelyNotNullType);

                }
            }

            return definitelyNotNullType;
        }
    }

}
