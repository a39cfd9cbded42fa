/*
 * Zero-argument function that, on each invoke, returns getProvider() from the ActionManager given
 * at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderInvoker implements Function0 {
    public final ActionManager source;

    public ProviderInvoker(ActionManager source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.getProvider();
    }
}
