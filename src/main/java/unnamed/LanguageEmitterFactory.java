/*
 * Builds a LanguageEmitter from a StringSource and a BuildConfigProvider resolved out of the Koin
 * scope passed to invoke, producing a new emitter per call.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LanguageEmitterFactory extends Lambda implements Function2 {

    public static final LanguageEmitterFactory INSTANCE = new LanguageEmitterFactory(2);

    public LanguageEmitterFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // StringSource is resolved before BuildConfigProvider, following argument order, and if
        // either lookup fails nothing is constructed. The holder checked above is not passed to
        // either lookup.
        return new LanguageEmitter(
                (StringSource) factory.get(Reflection.getOrCreateKotlinClass(StringSource.class), null, null),
                (BuildConfigProvider) factory.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null));
    }
}
