package unnamed;

import org.koin.core.scope.Scope;
import android.content.SharedPreferences;
import androidx.security.crypto.EncryptedSharedPreferences;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument Koin factory lambda that builds a PreferencesStorage. It receives the Koin scope
 * and the parameters holder.
 */
public final class SharedPreferencesFactory extends Lambda implements BinaryFunction {

    public static final SharedPreferencesFactory instance = new SharedPreferencesFactory(2);

    public SharedPreferencesFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        // Both arguments are checked for null, although the parameters holder is not used after
        // the check.
        Preconditions3.checkNotNull(koinScope, "$this$factory");
        Preconditions3.checkNotNull((ParametersHolder) obj2, "it");
        // Two dependencies are resolved from the scope, the plain SharedPreferences first and the
        // EncryptedSharedPreferences second, and they are passed to the constructor in that order.
        return new PreferencesStorage((SharedPreferences) koinScope.get(ServiceLoaderHolder.instance.getKotlinClass(SharedPreferences.class), null, null), (SharedPreferences) koinScope.get(ServiceLoaderHolder.instance.getKotlinClass(EncryptedSharedPreferences.class), null, null));
    }
}
