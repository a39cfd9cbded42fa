/*
 * A one-argument lambda that refines the stored descriptor's type parameters with whatever type
 * refiner it receives. It always returns null and is used only for that side effect.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class KotlinTypeRefinerFunction extends Lambda implements ValueCallback3 {

    /**
     * Passed together with typeParameters to TypeRefinement.refine on each invocation.
     */
    public final ContentState descriptor;

    public final List<TypeParameter> typeParameters;

    public final DependencyItem scopeOwner;

    public KotlinTypeRefinerFunction(DependencyItem deepRecursiveFunctionBlock, ReducedState reducedState, ContentState classDescriptor, List list,
                                     boolean flag) {
        // An arity of 1 matches the single refiner argument taken by invoke.
        super(1);
        this.descriptor = classDescriptor;
        this.typeParameters = list;
        this.scopeOwner = deepRecursiveFunctionBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        TypeRefiner kotlinTypeRefiner = (TypeRefiner) obj;
        // A null argument fails here with the parameter name, before any refinement runs.
        Preconditions3.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        TypeRefinement.refine(this.descriptor, kotlinTypeRefiner, this.typeParameters);
        return null;
    }
}
