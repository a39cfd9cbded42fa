/*
 * A Koin factory lambda that builds an SsoTokenStore over the SharedPreferences that Koin resolves
 * for the EncryptedSharedPreferences class. StartModule's SsoTokenStorage definition calls its
 * shared instance with the scope and the parameters.
 */
package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the {@link SsoTokenStorage}: the SSO tokens kept in the encrypted preferences.
 */
public final class SsoTokenStorageFactory extends Lambda implements BinaryFunction {
    /**
     * The arity of 2 matches the scope and parameters arguments that invoke takes.
     */
    public static final SsoTokenStorageFactory instance = new SsoTokenStorageFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        // The lookup passes no qualifier and no parameters. If no such binding exists, Koin throws
        // when the storage is built.
        return new SsoTokenStore((SharedPreferences) koinScope.get(ServiceLoaderHolder.instance.classOf(EncryptedSharedPreferences.class), null, null));
    }

    public SsoTokenStorageFactory(int arity) {
        super(arity);
    }
}
