/*
 * Each call fetches the LoginState from the global Koin context and returns it, so the lookup runs
 * at invocation and not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.java.KoinJavaComponent;
import kotlin.jvm.internal.Lambda;

/**
 * The purchased product step's lazy lookups (kind 0: the user's LoginState, from Koin).
 */
public final class ProductPresenterLambda extends Lambda implements Function0 {
    public final CarWashProductPresenter presenter;
    public final int kind;

    public ProductPresenterLambda(CarWashProductPresenter presenter, int kind) {
        super(0);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Koin throws when no LoginState definition is registered.
        return KoinJavaComponent.get(LoginState.class);
    }
}
