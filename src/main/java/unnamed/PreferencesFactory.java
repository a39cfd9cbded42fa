/*
 * Koin factory lambda that builds a new AppPreferencesStore on each call. It uses two preferences
 * instances resolved from the scope: one bound to SharedPreferences and one bound to
 * EncryptedSharedPreferences.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import kotlin.jvm.internal.Lambda;

public final class PreferencesFactory extends Lambda implements BinaryFunction {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory(2);

    public PreferencesFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(it, "it");
        // Each lookup is keyed by class, so the encrypted instance must be registered under
        // EncryptedSharedPreferences itself; a binding only under SharedPreferences would satisfy
        // the first argument, not the second. The plain instance is passed first.
        return new AppPreferencesStore((SharedPreferences) scope.get(KClassFactory.INSTANCE.toKClass(SharedPreferences.class), null, null), (SharedPreferences) scope.get(KClassFactory.INSTANCE.toKClass(EncryptedSharedPreferences.class), null, null));
    }
}
