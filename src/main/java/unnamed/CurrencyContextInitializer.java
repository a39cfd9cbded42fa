/*
 * Lazily supplies the Android Context for CurrencyFormatter. invoke resolves Context from the
 * component's own scope when the component is a ScopeHolder2, and otherwise from the root scope of
 * the global Koin instance.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import android.content.Context;
import kotlin.jvm.internal.Lambda;

public final class CurrencyContextInitializer extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public CurrencyContextInitializer(CurrencyFormatter formatter) {
        super(0);
        this.component = formatter;
    }

    @Override
    public final Object invoke() {
        if (this.component instanceof ScopeHolder2) {
            return ((ScopeHolder2) this.component).getScope().get(ClassReferences.factory.classOf(Context.class), null, null);
        }
        return this.component.getKoin().getScopeRegistry().getRootScope().get(ClassReferences.factory.classOf(Context.class), null, null);
    }
}
