/*
 * Singleton Koin component whose two methods each look up a StringResolver on every call and
 * return one fixed string resource. The resolver comes from this object's own scope when it is a
 * ScopedDependencyComponent, otherwise from the global root scope. The global Koin context must
 * therefore be started before either method is called.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.shell.sitibv.motorist.america.R;

/**
 * Resolves car wash snackbar texts through the injected string provider.
 */
public final class ResourceMessages implements KoinComponent {
    public static final ResourceMessages INSTANCE = new ResourceMessages();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Text for the car wash balance error snackbar. Nothing is cached, so each call repeats the
     * Koin lookup.
     */
    public final String balanceErrorMessage() {
        return ((StringResolver) ((Object) this instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(ClassReferences.factory.getOrCreateKotlinClass(StringResolver.class), null, null)).getString(R.string.car_wash_home_balance_error_snackbar);
    }

    /**
     * Text for the car wash add-success snackbar, resolved the same way.
     */
    public final String addSuccessMessage() {
        return ((StringResolver) ((Object) this instanceof ScopedDependencyComponent ? ((ScopedDependencyComponent) (Object) this).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(ClassReferences.factory.getOrCreateKotlinClass(StringResolver.class), null, null)).getString(R.string.car_wash_add_success_snackbar);
    }
}
