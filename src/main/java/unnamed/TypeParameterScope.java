/*
 * Function that, when invoked, builds a scope for a type parameter, named after its container and
 * built from the type variable's upper bounds.
 */
package unnamed;

public final class TypeParameterScope implements NoArgFunction {
    public final TypeParameterOwner typeParameterOwner;

    public TypeParameterScope(TypeParameterOwner typeParameterOwner) {
        this.typeParameterOwner = typeParameterOwner;
    }

    @Override
    public final Object invoke() {
        TypeParameterOwner owner = this.typeParameterOwner;
        return ScopeFactory.INSTANCE.createScope("Scope for type parameter " + owner.container.getName(), owner.typeVariable.getUpperBounds());
    }
}
