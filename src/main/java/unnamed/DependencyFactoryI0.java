/*
 * Builds a SettingsAuthApiClient from three scope bindings, PreferencesRepository,
 * ContactRepository and ApiService, returning a new client per invoke.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DependencyFactoryI0 extends Lambda implements BinaryFunction {
    /**
     * One shared instance; 2 matches invoke's two arguments.
     */
    public static final DependencyFactoryI0 INSTANCE = new DependencyFactoryI0(2);

    @Override
    public final Object invoke(Object factoryCtx, Object factoryParamsHolder) {
        Scope factoryCtx2 = (Scope) factoryCtx;
        ParametersHolder factoryParamsHolder2 = (ParametersHolder) factoryParamsHolder;
        // The null checks run before any lookup, so a null scope fails without touching bindings.
        Preconditions3.checkNotNullParameter(factoryCtx2, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParamsHolder2, "it");
        // Each get takes the default binding; the first missing one throws and stops the later
        // lookups.
        PreferencesRepository resolve = (PreferencesRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(PreferencesRepository.class), null, null);
        ContactRepository resolve2 = (ContactRepository) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ContactRepository.class), null, null);
        ApiService resolve3 = (ApiService) factoryCtx2.get(ServiceLoaderHolder.instance.forClass(ApiService.class), null, null);

        return new SettingsAuthApiClient(resolve, resolve2, resolve3);
    }

    public DependencyFactoryI0(int i) {
        super(i);
    }
}
