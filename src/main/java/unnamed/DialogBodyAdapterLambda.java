/*
 * Two-argument callback that unboxes a position and a checked flag and passes both to the
 * adapter's callback, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DialogBodyAdapterLambda extends Lambda implements Function2 {
    public final DialogBodyAdapter adapter;

    public DialogBodyAdapterLambda(DialogBodyAdapter dialogBodyAdapter) {
        super(2);
        this.adapter = dialogBodyAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number, or a ClassCastException is thrown.
        int intValue = ((Number) obj).intValue();
        Boolean checked = (Boolean) obj2;
        // A null flag throws NullPointerException here, before the adapter's callback runs.
        checked.booleanValue();
        this.adapter.callback.invoke(Integer.valueOf(intValue), checked);
        return Unit.INSTANCE;
    }
}
