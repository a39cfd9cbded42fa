/*
 * Builds a USPaymentsTutorialRepository around the PreferenceStore resolved from the Koin scope
 * passed to invoke, returning a new repository on each call.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class USPaymentsTutorialRepositoryFactory extends Lambda implements Function2 {

    public static final USPaymentsTutorialRepositoryFactory INSTANCE = new USPaymentsTutorialRepositoryFactory(2);

    public USPaymentsTutorialRepositoryFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The holder is checked but never passed on, since the lookup below uses null parameters.
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolves the unqualified PreferenceStore definition, and if none exists the lookup
        // throws before the constructor runs.
        return new USPaymentsTutorialRepository(
                (PreferenceStore) factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
