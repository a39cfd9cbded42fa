/*
 * A no-argument supplier whose behaviour is picked by an integer kind. Kind 0 builds Koin
 * parameters holding the Android Context taken from the games view model's own scope, or from the
 * global root scope when it has none; any other kind runs the stored supplier and returns the unit
 * value.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;

import com.telnono.fireblade.presentation.loyalty.games.GamesViewModel;
import kotlin.jvm.internal.Lambda;

public final class ContextProvider2 extends Lambda implements ResultSupplier {
    public final int kind;
    public final Object receiver;

    public ContextProvider2(Object receiver, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                GamesViewModel gamesViewModel = (GamesViewModel) this.receiver;
                Scope scope;
                // Falls back to the global Koin root scope when the view model carries no scope of
                // its own.
                if ((Object) gamesViewModel instanceof ScopeHolder2) {
                    scope = ((ScopeHolder2) (Object) gamesViewModel).getScope();
                } else {
                    gamesViewModel.getClass();
                    scope = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
                }
                return new ParametersHolder(ArrayUtils.toMutableList(new Object[]{scope.get(ServiceLoaderHolder.instance.forClass(Context.class), null, null)}), null);
            // The wrapped supplier's own return value is discarded.
            default:
                ((ResultSupplier) this.receiver).invoke();
                return UnitValue.INSTANCE;
        }
    }
}
