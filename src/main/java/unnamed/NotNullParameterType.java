/*
 * Type wrapper that marks a PlainType delegate as a type parameter that can never be nullable. On
 * substitution, a replacement that is a type parameter or nullable is made not-null, and type
 * parameters are wrapped again. A flexible type gets the same treatment on each bound, and any
 * other replacement passes through unchanged.
 */
package unnamed;

public final class NotNullParameterType extends DelegatingType implements TypeParameterLike {
    /**
     * The wrapped type. Every rebuilding method below creates a new wrapper around a changed
     * delegate and never alters this one.
     */
    public final PlainType delegate;

    public NotNullParameterType(PlainType delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final ResolvedType substitutionResult(TypeRef replacement) {
        ResolvedType unwrapped = replacement.unwrap();
        // Fast path: a replacement that is neither a type parameter nor nullable is returned as it
        // was unwrapped, with no not-null wrapper added.
        if (!TypeChecks.isTypeParameter(unwrapped) && !TypeChecks.isNullableType(unwrapped)) {
            return unwrapped;
        }
        ResolvedType result;
        if (unwrapped instanceof PlainType) {
            PlainType simple = (PlainType) unwrapped;
            // For example, a nullable type parameter T? becomes not-null T and is then wrapped in
            // a NotNullParameterType, while a nullable non-parameter type only loses its
            // nullability.
            PlainType notNull = simple.withNullability(false);
            result = notNull;
            if (TypeChecks.isTypeParameter(simple)) {
                result = new NotNullParameterType(notNull);
            }
        } else {
            // Only PlainType and FlexibleBounds results are handled; any other unwrapped kind is
            // rejected with IllegalStateException.
            if (!(unwrapped instanceof FlexibleBounds)) {
                throw new IllegalStateException("Incorrect type: " + unwrapped);
            }
            FlexibleBounds flexible = (FlexibleBounds) unwrapped;
            PlainType lower = flexible.lowerBound;
            PlainType lowerNotNull = lower.withNullability(false);
            PlainType lowerResult = TypeChecks.isTypeParameter(lower) ? new NotNullParameterType(lowerNotNull) : lowerNotNull;
            PlainType upper = flexible.upperBound;
            PlainType upperNotNull = upper.withNullability(false);
            // Each bound is made not-null and wrapped only if it is itself a type parameter. The
            // flexible pair is then rebuilt, and the enhancement read from the original unwrapped
            // type is attached again.
            result = EnhancementUtil.withEnhancement(
                    TypeFactory.flexible(lowerResult,
                            TypeChecks.isTypeParameter(upper) ? new NotNullParameterType(upperNotNull) : upperNotNull),
                    EnhancementUtil.enhancementOf(unwrapped));
        }
        return result;
    }

    @Override
    public final boolean isTypeParameter() {
        return true;
    }

    @Override
    public final boolean isMarkedNullable() {
        return false;
    }

    @Override
    public final ResolvedType replaceAttributes(TypeAttributeSet newAttributes) {
        // Attribute changes go to the delegate and the result is wrapped again, so the not-null
        // type-parameter marking is kept.
        return new NotNullParameterType(delegate.replaceSimpleAttributes(newAttributes));
    }

    @Override
    public final PlainType withNullability(boolean nullable) {
        // Asking for a nullable version drops the wrapper and returns the delegate made nullable.
        // Asking for not-null returns this unchanged, since it is never marked nullable.
        return nullable ? delegate.withNullability(true) : this;
    }

    @Override
    public final PlainType replaceSimpleAttributes(TypeAttributeSet newAttributes) {
        return new NotNullParameterType(delegate.replaceSimpleAttributes(newAttributes));
    }

    @Override
    public final PlainType getDelegate() {
        return delegate;
    }

    @Override
    public final DelegatingType replaceDelegate(PlainType delegate) {
        return new NotNullParameterType(delegate);
    }
}
