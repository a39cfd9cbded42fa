/*
 * Builds a new ApiCache on every invoke call, giving it the ApiService resolved from the supplied
 * Koin scope.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class ProviderFactory09 extends Lambda implements BinaryFunction {

    public static final ProviderFactory09 INSTANCE = new ProviderFactory09(2);

    public ProviderFactory09(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope $this$factory = (Scope) scope;
        // The parameters argument is cast and checked, but it is never forwarded to the lookup or
        // the constructor.
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNull($this$factory, "$this$factory");
        Preconditions3.checkNotNull(it, "it");
        return new ApiCache((ApiService) $this$factory.get(ServiceLoaderHolder.instance.toKClass(ApiService.class), null, null));
    }
}
