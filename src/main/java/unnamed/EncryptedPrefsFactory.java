/*
 * Two-argument Koin factory lambda that builds a PayPalAccountStorage around the
 * EncryptedSharedPreferences resolved from the current scope. The factory parameters are
 * null-checked but otherwise unused.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EncryptedPrefsFactory extends Lambda implements Function22 {
    public static final EncryptedPrefsFactory INSTANCE = new EncryptedPrefsFactory(2);

    public EncryptedPrefsFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope koinScope = (Scope) scope;
        ParametersHolder factoryParams = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(koinScope, "$this$factory");
        Intrinsics.checkNotNullParameter(factoryParams, "it");
        // Resolves by the Kotlin class of EncryptedSharedPreferences with no qualifier and no
        // parameters, then casts the result to SharedPreferences.
        return new PayPalAccountStorage((SharedPreferences) koinScope.get(ServiceLoaderHolder.instance.getKotlinClass(EncryptedSharedPreferences.class), null, null));
    }
}
