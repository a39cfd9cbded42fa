/*
 * Zero-argument supplier that resolves the ShellDatabase from Koin each time it is invoked,
 * serving as the initializer of ShellRepository's lazy database.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import kotlin.jvm.internal.Lambda;

public final class ShellDatabaseFactory extends Lambda implements ResultSupplier {
    public final KoinComponent component;

    public ShellDatabaseFactory(KoinComponent component) {
        super(0);
        this.component = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = this.component;
        // A KoinScopeComponent resolves from its own scope; any other component uses the root
        // scope of its Koin instance.
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(KClassFactory.INSTANCE.toKClass(ShellDatabase.class), null, null);
    }
}
