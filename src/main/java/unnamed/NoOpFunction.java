/*
 * Provides a zero-argument function that does nothing and returns Unit, shared through INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoOpFunction extends Lambda implements Function0 {
    /**
     * Built with arity 0, which matches Function0.
     */
    public static final NoOpFunction INSTANCE = new NoOpFunction(0);

    public NoOpFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
