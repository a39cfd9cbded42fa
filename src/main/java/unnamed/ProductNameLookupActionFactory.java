/*
 * Builds a ProductNameLookupAction from one PreferencesRepository resolved out of the Koin scope
 * given as receiver. The lookup key comes from ServiceLoaderHolder.instance.forClass.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

public final class ProductNameLookupActionFactory extends Lambda implements BinaryFunction {

    /**
     * The class is stateless, so a single shared instance serves every call.
     */
    public static final ProductNameLookupActionFactory INSTANCE = new ProductNameLookupActionFactory(2);

    public ProductNameLookupActionFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // A receiver that is not a Scope throws ClassCastException here, before Preconditions3
        // sees it.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Preconditions3.checkNotNullParameter(factory, "$this$factory");
        Preconditions3.checkNotNullParameter(it, "it");
        // PreferencesRepository is the sole dependency. The params argument is checked but never read.
        return new ProductNameLookupAction(
                (PreferencesRepository) factory.get(ServiceLoaderHolder.instance.forClass(PreferencesRepository.class), null, null));
    }
}
