/*
 * Pairs a property name with its type, and both are checked non-null on construction. matches
 * accepts a Dependency only when it equals underlyingPropertyName.
 */
package unnamed;

public final class InlineClassRepresentation<Type extends ChronologyBase> extends PredicateMatcher<Type> {
    public final Dependency underlyingPropertyName;
    public final Type underlyingType;

    public InlineClassRepresentation(Dependency underlyingPropertyName, Type underlyingType) {
        Preconditions3.checkNotNullParameter(underlyingPropertyName, "underlyingPropertyName");
        Preconditions3.checkNotNullParameter(underlyingType, "underlyingType");
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    /**
     * Only the name is compared, through Preconditions3.areEqual; underlyingType plays no part in
     * matching.
     */
    @Override
    public final boolean matches(Dependency dependency) {
        return Preconditions3.areEqual(this.underlyingPropertyName, dependency);
    }

    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
