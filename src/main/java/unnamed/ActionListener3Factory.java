package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link AirMilesLinkListener}: the Air Miles link's listener, which sets off nothing
 * beyond the repository (no class of the sources implements it).
 */
public final class ActionListener3Factory extends Lambda implements BinaryFunction {
    public static final ActionListener3Factory instance = new ActionListener3Factory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return (AirMilesLinkListener) () -> { };
    }

    public ActionListener3Factory(int arity) {
        super(arity);
    }
}
