/*
 * Turns a Scope into an AuthHolder by resolving a single ContactRepository dependency. INSTANCE is
 * the object to share, and because the class has no fields of its own, one call cannot affect
 * another's result.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleDependencyFactory13 extends Lambda implements BinaryFunction {

    /**
     * The 2 is the Lambda arity, equal to the number of invoke arguments.
     */
    public static final SingleDependencyFactory13 INSTANCE = new SingleDependencyFactory13(2);

    public SingleDependencyFactory13(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object scope, Object parametersHolder) {
        // Both casts throw ClassCastException for arguments that are not a Scope and a
        // ParametersHolder, before the null checks run.
        Scope scope2 = (Scope) scope;
        ParametersHolder parameters = (ParametersHolder) parametersHolder;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolves ContactRepository without a qualifier and returns a new AuthHolder on every call.
        return new AuthHolder((ContactRepository) scope2.get(null, ServiceLoaderHolder.instance.getOrCreateKotlinClass(ContactRepository.class), null));
    }
}
