package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The arguments of the no-stations error screen (NoStationsErrorFragment), which reads none.
 * Declared nowhere: written from its caller (USPaymentsPresenter, which passes itself and 4).
 */
public final class NoStationsScreenFactory extends Lambda implements Function1 {
    public final Object presenter;

    public NoStationsScreenFactory(Object presenter, int arity) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object $this$showScreen) {
        return null;
    }
}
