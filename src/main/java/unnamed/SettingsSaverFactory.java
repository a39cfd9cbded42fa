/*
 * Creates a SettingsSaver backed by the PreferenceStore resolved from the given Koin scope. Each
 * invoke returns a new saver.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SettingsSaverFactory extends Lambda implements Function2 {

    public static final SettingsSaverFactory INSTANCE = new SettingsSaverFactory(2);

    public SettingsSaverFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        Scope factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        // The holder is checked but not used, since the lookup below sends null parameters.
        Intrinsics.checkNotNullParameter(it, "it");
        // If the scope has no unqualified PreferenceStore definition, the lookup throws and no
        // saver is made.
        return new SettingsSaver(
                (PreferenceStore) factory.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
