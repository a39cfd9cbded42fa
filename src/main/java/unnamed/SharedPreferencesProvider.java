/*
 * A two-argument Koin definition body that, given the scope and factory parameters, returns the
 * app's private SharedPreferences file, opened through the Android context registered with Koin.
 */
package unnamed;

import org.koin.core.module.Module;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;

import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesProvider extends Lambda implements BinaryFunction {
    /**
     * Shared instance built with arity 2, matching the scope and parameters that invoke takes.
     */
    public static final SharedPreferencesProvider INSTANCE = new SharedPreferencesProvider(2);

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$single");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        Module module = PreferencesModule.module;
        Context context = ModuleExtKt.androidContext(koinScope);
        // MODE_PRIVATE limits the file to this app, and the fixed name means every call opens the
        // same preferences file.
        return context.getSharedPreferences("com.telnono.fireblade", Context.MODE_PRIVATE);
    }

    public SharedPreferencesProvider(int arity) {
        super(arity);
    }
}
