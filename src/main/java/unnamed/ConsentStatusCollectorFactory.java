/*
 * Koin factory that builds a ConsentStatusCollector over the scope's ApiService each time it is
 * invoked; both invoke arguments are only checked, and the collector's single dependency is looked
 * up by type alone.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ConsentStatusCollectorFactory extends Lambda implements BinaryFunction {

    /**
     * Shared instance; the arity 2 matches invoke's scope and parameters arguments.
     */
    public static final ConsentStatusCollectorFactory INSTANCE = new ConsentStatusCollectorFactory(2);

    public ConsentStatusCollectorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        return new ConsentStatusCollector((ApiService) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ApiService.class), null, null));
    }
}
