/*
 * Produces a ConfigurationLoadTask from the Koin scope given as receiver, resolving LoyaltyApi,
 * ContactRepository and BuildConfigProvider with no qualifier and no injection parameters. The
 * parameters holder is null-checked but never read, and each call builds a new task.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationLoadTaskFactory extends Lambda implements Function2 {

    public static final ConfigurationLoadTaskFactory INSTANCE = new ConfigurationLoadTaskFactory(2);

    public ConfigurationLoadTaskFactory(int arity) {
        // Arity 2 reflects the scope and the holder that invoke receives.
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // Only a Scope is accepted here. Other types throw ClassCastException, and null reaches
        // the check below.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The three dependencies are resolved in the order the constructor takes them: LoyaltyApi,
        // ContactRepository, BuildConfigProvider. Reordering them here must follow the constructor.
        return new ConfigurationLoadTask(
                (LoyaltyApi) factory.get(Reflection.getOrCreateKotlinClass(LoyaltyApi.class), null, null),
                (ContactRepository) factory.get(Reflection.getOrCreateKotlinClass(ContactRepository.class), null, null),
                (BuildConfigProvider) factory.get(Reflection.getOrCreateKotlinClass(BuildConfigProvider.class), null, null));
    }
}
