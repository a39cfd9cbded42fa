/*
 * Represents a type as a delegate PlainType paired with an abbreviation PlainType, and never
 * changes either one: every transformation builds a new AbbreviatedType. Attribute changes touch
 * only the delegate, while nullability and refinement are applied to both halves so they stay in
 * step. The interface entry points getRefinedTypeView, withNullabilityFlag and refineDelegate all
 * forward to getRefinedType or withNullability.
 */
package unnamed;

public final class AbbreviatedType extends AbstractDelegatingType {
    public final PlainType abbreviation;
    public final PlainType delegate;

    @Override
    public final AbstractDelegatingType replaceDelegate(PlainType delegate) {
        // Swaps in the new delegate and carries the existing abbreviation over unchanged.
        return new AbbreviatedType(delegate, this.abbreviation);
    }

    @Override
    public final PlainType getDelegate() {
        return this.delegate;
    }

    @Override
    public final AbbreviatedType getRefinedType(TypeRefiner kotlinTypeRefiner) {
        Preconditions3.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Refines both halves with the same refiner. Each result is cast to PlainType, so a
        // refiner that returns another kind of type throws ClassCastException here.
        return new AbbreviatedType((PlainType) kotlinTypeRefiner.refineType(this.delegate), (PlainType) kotlinTypeRefiner.refineType(this.abbreviation));
    }

    public AbbreviatedType(PlainType delegate, PlainType abbreviation) {
        Preconditions3.checkNotNullParameter(delegate, "delegate");
        Preconditions3.checkNotNullParameter(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }
    @Override
    public final PlainType withAttributes(TypeAttributeSet newAttributes){
        Preconditions3.checkNotNullParameter(newAttributes, "newAttributes");
        return new AbbreviatedType(this.delegate.withAttributes(newAttributes), this.abbreviation);
    }

    @Override
    public final AbbreviatedType withNullability(boolean newNullability){
        return new AbbreviatedType(this.delegate.withNullabilityFlag(newNullability), this.abbreviation.withNullabilityFlag(newNullability));
    }
    @Override
    public final TypeView getRefinedTypeView(TypeRefiner kotlinTypeRefiner){
        return getRefinedType(kotlinTypeRefiner);
    }
    @Override
    public final PlainType withNullabilityFlag(boolean newNullability){
        return withNullability(newNullability);
    }


    @Override
    public final PlainType refineDelegate(TypeRefiner typeRefiner){
        return getRefinedType(typeRefiner);
    }

}
