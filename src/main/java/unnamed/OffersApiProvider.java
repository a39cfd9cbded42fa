/*
 * Two-argument factory for a single dependency-container binding. Given the scope and its
 * parameters, it wraps the Android application in a network executor and creates the offers API
 * client from a fixed base address.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import com.telnono.fireblade.domain.buildconfig.ShellBuildConfigContract;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;

public final class OffersApiProvider extends Lambda implements BinaryFunction {

    /**
     * Shared stateless instance; arity 2 matches the two arguments that invoke takes.
     */
    public static final OffersApiProvider INSTANCE = new OffersApiProvider(2);

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope)p1;
        ParametersHolder params = (ParametersHolder)p2;
        Preconditions3.checkParameter((Object)scope, "$this$single");
        Preconditions3.checkParameter((Object)params, "it");
        NetworkRequestExecutor factory = new NetworkRequestExecutor(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope));

        LazyValue value = LazyFactory.lazy((LazyThreadSafetyMode)LazyThreadSafetyMode.SYNCHRONIZED, new ConfigFactory());
        ((ShellBuildConfigContract)value.getValue()).getClass();
        ((ShellBuildConfigContract)value.getValue()).getClass();

        return (FilterOffersApi) NetworkRequestExecutor.executeRequest(factory, "https://api.retail-offers.example/offers/", FilterOffersApi.class, null, null, null, 28);
    }

    public OffersApiProvider(int arity) {
        super(arity);
    }
}
