/*
 * A lazy initializer that resolves the database class from Koin when invoked. It uses the
 * component's own scope if the component is a ScopeHolder2, and the root scope of its Koin
 * otherwise. Every invoke repeats the lookup, which is why UserDataRepository wraps it in a
 * synchronized lazy value.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShellDatabaseLazyProvider extends Lambda implements Function0 {
    public final KoinComponent component;

	public ShellDatabaseLazyProvider(KoinComponent component) {
		super(0);
        this.component = component;
	}

	@Override
	public final Object invoke() {
        final KoinComponent component = this.component;
        return (component instanceof ScopeHolder2 ? ((ScopeHolder2)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(ShellDatabase.class), null, null);
	}
}
