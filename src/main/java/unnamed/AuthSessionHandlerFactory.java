/*
 * Provides a new AuthSessionHandler per invoke, built from the ContactRepository that the given
 * Koin scope resolves under its unqualified definition.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AuthSessionHandlerFactory extends Lambda implements Function2 {

    public static final AuthSessionHandlerFactory INSTANCE = new AuthSessionHandlerFactory(2);

    public AuthSessionHandlerFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // The untyped receiver must be a Scope, and anything else fails at this cast.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        // A null receiver is reported under the name "$this$factory" before any lookup runs.
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Only ContactRepository is resolved. The params argument is checked but never read.
        return new AuthSessionHandler(
                (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null));
    }
}
