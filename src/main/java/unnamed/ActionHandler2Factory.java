/*
 * Builds an ActionHandler2 from a Koin scope. invoke checks both arguments, resolves one
 * PreferencesRepository from the scope and passes it to the constructor, so each call creates a
 * new handler.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionHandler2Factory extends Lambda implements Function2 {

    /**
     * The class has no instance fields, so this one shared object can serve every call.
     */
    public static final ActionHandler2Factory INSTANCE = new ActionHandler2Factory(2);

    public ActionHandler2Factory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A null receiver passes this cast and is rejected by the check below. A non-Scope object
        // throws ClassCastException here.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // PreferencesRepository is the only dependency. The params argument is unused past its check.
        return new ActionHandler2(
                (PreferencesRepository) factory.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null));
    }
}
