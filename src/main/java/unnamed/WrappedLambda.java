package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the data of a use case's success to a lambda of that data (written from PaymentPresenter,
 * its caller, kind 3: the CAA check's answer to the CAA banner lambda); other results are dropped.
 */
public final class WrappedLambda extends Lambda implements ValueCallback3 {
    public final Function1 target;
    public final int kind;

    public WrappedLambda(Function1 target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        if (o instanceof Success) {
            this.target.invoke(((Success) o).data);
        }
        return UnitValue.INSTANCE;
    }
}
