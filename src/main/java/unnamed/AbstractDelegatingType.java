/*
 * Forwards every type query to a delegate SimpleTypeModel that the subclass supplies through
 * getDelegate, so a subclass only wraps another type. Refinement refines the delegate and rebuilds
 * the wrapper through replaceDelegate, so the result keeps the subclass while its inner type
 * changes.
 */
package unnamed;

import java.util.List;

public abstract class AbstractDelegatingType extends SimpleTypeModel {

    @Override public final List<TypeProjection> getParameters() { return getDelegate().getParameters(); }

    @Override public ReducedState getSupertypes() { return getDelegate().getSupertypes(); }

    @Override public final ContentState getSupertypeSet() { return getDelegate().getSupertypeSet(); }

    @Override public boolean isMarkedNullable() { return getDelegate().isMarkedNullable(); }

    @Override public KotlinTypeModel refine(TypeRefiner kotlinTypeRefiner) { return refineDelegate(kotlinTypeRefiner); }

    @Override public UnwrappedTypeModel getRefinedType(TypeRefiner kotlinTypeRefiner) { return refineDelegate(kotlinTypeRefiner); }

    public SimpleTypeModel refineDelegate(TypeRefiner kotlinTypeRefiner) {
        Preconditions3.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Both refine and getRefinedType end here. The refined delegate is cast to
        // SimpleTypeModel, so the cast throws if refineType returns any other kind of type.
        return replaceDelegate((SimpleTypeModel) kotlinTypeRefiner.refineType(getDelegate()));
    }

    public abstract AbstractDelegatingType replaceDelegate(SimpleTypeModel delegate);

    @Override public final DependencyItem getBuiltIns() { return getDelegate().getBuiltIns(); }

    public abstract SimpleTypeModel getDelegate();

}
