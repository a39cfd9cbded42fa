/*
 * Supplies the fixed text "No gestures defined." as a zero-argument function, shared through
 * INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NoGesturesMessage extends Lambda implements Function0 {
    public static final NoGesturesMessage INSTANCE = new NoGesturesMessage(0);

    @Override
    public final Object invoke() {
        return "No gestures defined.";
    }

    public NoGesturesMessage(int arity) {
        super(arity);
    }
}
