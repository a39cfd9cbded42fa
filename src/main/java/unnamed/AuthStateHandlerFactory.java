/*
 * Turns a Koin scope into a new AuthStateHandler by resolving its single ContactRepository
 * dependency. The parameters holder only has to be non-null.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AuthStateHandlerFactory extends Lambda implements Function2 {

    /**
     * The class holds no state, so this instance is shared.
     */
    public static final AuthStateHandlerFactory INSTANCE = new AuthStateHandlerFactory(2);

    public AuthStateHandlerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        // Casting does not reject null, so a null holder is left to the check two lines down.
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only ContactRepository is resolved. The params argument is unused past its check.
        return new AuthStateHandler(
                (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null));
    }
}
