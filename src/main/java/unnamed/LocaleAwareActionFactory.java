/*
 * Builds a LocaleAwareAction from the token repository and the build-config provider resolved out
 * of the Koin scope. Each invoke returns a new action, and the second argument is checked but not
 * read.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class LocaleAwareActionFactory extends Lambda implements BinaryFunction {

    /**
     * A single shared lambda instance, since it keeps nothing between calls.
     */
    public static final LocaleAwareActionFactory INSTANCE = new LocaleAwareActionFactory(2);

    public LocaleAwareActionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        // The arguments resolve in constructor order, repository first, each with no qualifier or
        // parameters.
        return new LocaleAwareAction((AirmilesTokenRepository) $this$factory.get(ServiceLoaderHolder.instance.toKClass(AirmilesTokenRepository.class), null, null),
                (BuildConfigProvider) $this$factory.get(ServiceLoaderHolder.instance.toKClass(BuildConfigProvider.class), null, null));
    }
}
