/*
 * Type checker state that answers subtype questions by calling the subtype function stored on its
 * context. The constructor keeps that context so the check can reach it. Both types must be
 * AbstractProjection markers before the function is called.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

public final class TypeSubtypeChecker extends TypeCheckerState {
    public final TypeCheckerContext typeCheckerContext;

    public TypeSubtypeChecker(TypeCheckerContext typeCheckerContext, TypePreparator preparator, TypeRefiner refiner) {
        super(true, true, typeCheckerContext, preparator, refiner);
        this.typeCheckerContext = typeCheckerContext;
    }

    @Override
    public final boolean b(TypeMarker subType, TypeMarker superType) {
        Preconditions3.checkParameter(subType, "subType");
        Preconditions3.checkParameter(superType, "superType");
        if (!(subType instanceof AbstractProjection)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!(superType instanceof AbstractProjection)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            // The function's result is cast and unboxed. A non-Boolean result throws
            // ClassCastException, and a null result throws NullPointerException.
            return (Boolean) ((BinaryFunction) this.typeCheckerContext.subTypeChecker).invoke(subType, superType);
        }
    }

}
