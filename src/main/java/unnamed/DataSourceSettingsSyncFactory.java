/*
 * Returns a new DataSourceSettingsSync for each invoke, pairing an AppConfigSource and a
 * PreferencesRepository resolved from the Koin scope passed as receiver. The parameters holder
 * only has to be non-null.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DataSourceSettingsSyncFactory extends Lambda implements Function2 {

    /**
     * The class carries no state, so one shared instance is enough.
     */
    public static final DataSourceSettingsSyncFactory INSTANCE = new DataSourceSettingsSyncFactory(2);

    public DataSourceSettingsSyncFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        // Throws ClassCastException when the receiver is not a Scope, while null gets through to
        // the check.
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The holder is never passed to the lookups, so this check is its only use.
        Intrinsics.checkNotNullParameter(it, "it");
        // The arguments follow constructor order: AppConfigSource first, then PreferencesRepository. If
        // either cannot be resolved, construction stops.
        return new DataSourceSettingsSync(
                (AppConfigSource) factory.get(Reflection.getOrCreateKotlinClass(AppConfigSource.class), null, null),
                (PreferencesRepository) factory.get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null));
    }
}
