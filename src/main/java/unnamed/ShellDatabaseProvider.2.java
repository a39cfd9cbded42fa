/*
 * Zero-argument supplier that resolves ShellDatabase from Koin for its owner, with no qualifier.
 * It uses the owner's own scope when the owner is a ScopeHolder2, otherwise the root scope of the
 * owner's Koin.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import kotlin.jvm.internal.Lambda;

public final class ShellDatabaseProvider extends Lambda implements ResultSupplier {
    public final KoinComponent owner;
    public ShellDatabaseProvider(KoinComponent component) {
        super(0);
        this.owner = component;
    }

    @Override
    public final Object invoke() {
        KoinComponent component = owner;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2) component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(ServiceLoaderHolder.instance.classOf(ShellDatabase.class), null, null);
    }
}
