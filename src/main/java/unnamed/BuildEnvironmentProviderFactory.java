/*
 * Each call reads the app's SharedPreferences from the Koin scope and wraps them in a new
 * AppDeviceInfoProvider.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link BuildEnvironmentProvider}: the device and build details kept in the app's preferences.
 */
public final class BuildEnvironmentProviderFactory extends Lambda implements BinaryFunction {
    /**
     * Single shared instance; arity 2 matches invoke's scope and parameters arguments.
     */
    public static final BuildEnvironmentProviderFactory instance = new BuildEnvironmentProviderFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        // Null for either argument fails here; the parameters are never read.
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // The preferences are requested with no qualifier or extra parameters.
        return new AppDeviceInfoProvider((SharedPreferences) koinScope.get(ServiceLoaderHolder.instance.classOf(SharedPreferences.class), null, null));
    }

    public BuildEnvironmentProviderFactory(int arity) {
        super(arity);
    }
}
