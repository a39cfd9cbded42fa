/*
 * Koin factory lambda of two arguments. Given the resolving Scope and a ParametersHolder, it
 * fetches SharedPreferences from the scope and wraps it in a new PreferencesStore. The shared
 * INSTANCE is built with arity 2 to match invoke.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesFactory3
        extends Lambda implements Function22 {

    public static final SharedPreferencesFactory3 INSTANCE = new SharedPreferencesFactory3(2);

    public SharedPreferencesFactory3(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        Scope factory = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // The lookup passes no qualifier and no parameters, so it gets the scope's default
        // SharedPreferences binding.
        return new PreferencesStore((SharedPreferences)
                factory.get(Reflection.instance.createKotlinClass(SharedPreferences.class), null, null)
        );
    }
}
