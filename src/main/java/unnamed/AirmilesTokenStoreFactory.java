/*
 * Definition lambda of arity two that builds an AirmilesTokenStore over the preferences instance
 * registered under the EncryptedSharedPreferences class. Each invoke builds a new store.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import kotlin.jvm.internal.Lambda;

public final class AirmilesTokenStoreFactory extends Lambda implements BinaryFunction {
    public static final AirmilesTokenStoreFactory INSTANCE = new AirmilesTokenStoreFactory(2);

    public AirmilesTokenStoreFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SharedPreferences prefs;
        Scope scope = (Scope) o;
        ParametersHolder parametersHolder = (ParametersHolder) o1;
        Preconditions3.requireNonNullParameter(scope, "$this$factory");
        Preconditions3.requireNonNullParameter(parametersHolder, "it");
        // Looked up by the EncryptedSharedPreferences class and then held as plain
        // SharedPreferences, which that class implements. If the scope has no such definition, the
        // lookup fails before any store is built.
        prefs = (SharedPreferences) scope.get(ServiceLoaderHolder.instance.toKClass(EncryptedSharedPreferences.class), null, null);
        return new AirmilesTokenStore(prefs);
    }
}
