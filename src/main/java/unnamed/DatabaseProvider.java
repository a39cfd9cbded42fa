/*
 * A lazy Function0 that resolves ShellDatabase through Koin, with no qualifier or parameters. It
 * uses the owner's own scope when the owner is a ScopeHolder2, and otherwise the root scope.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatabaseProvider extends Lambda implements Function0 {
    public final KoinComponent owner;

    public DatabaseProvider(KoinComponent koinComponent) {
        super(0);
        this.owner = koinComponent;
    }

    @Override
    public final Object invoke() {
        KoinComponent koinComponent = this.owner;
        // The lookup runs again on every invoke, and nothing is cached here.
        return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ShellDatabase.class), null, null);
    }
}
