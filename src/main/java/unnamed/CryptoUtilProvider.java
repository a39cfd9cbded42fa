/*
 * Supplies the StringCipher from Koin when invoked, and serves as the initializer for
 * UserLocalStore's lazily resolved cipher.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.component.KoinComponent;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CryptoUtilProvider extends Lambda implements Function0 {
    public final KoinComponent $this_inject;

    public CryptoUtilProvider(KoinComponent koinComponent) {
        super(0);
        this.$this_inject = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.$this_inject;
        // A component that is also a KoinScopeComponent resolves from its own scope; any other
        // uses the root scope of its Koin instance, with no qualifier and no parameters.
        return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(StringCipher.class), null, null);
    }
}
