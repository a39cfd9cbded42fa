/*
 * A two-argument function that Koin calls with its scope and parameters. It checks that both are
 * non-null and returns a new KeystoreStringCipher on each call.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

/**
 * Koin single definition of the {@link StringCipher}: the Android keystore cipher.
 */
public final class StringCipherFactory extends Lambda implements BinaryFunction {
    /**
     * The arity 2 given to Lambda matches the two arguments invoke takes.
     */
    public static final StringCipherFactory instance = new StringCipherFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(koinScope, "$this$single");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return new KeystoreStringCipher();
    }

    public StringCipherFactory(int arity) {
        super(arity);
    }
}
