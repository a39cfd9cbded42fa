/*
 * Shared one-argument function that returns a copy of the given editor, made by copy$default with
 * three nulls, two falses, a true and the mask 511; the input must be non-null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetStateFunction extends Lambda implements ValueCallback3<FormStateStore.FormStateEditor, FormStateStore.FormStateEditor> {
    public static final ResetStateFunction INSTANCE = new ResetStateFunction(1);

    public ResetStateFunction(int i) {
        super(i);
    }

    @Override // unnamed.ValueCallback3
    public final FormStateStore.FormStateEditor invoke(FormStateStore.FormStateEditor state) {
        FormStateStore.FormStateEditor it = state;
        Intrinsics.checkNotNullParameter(it, "state");
        return FormStateStore.FormStateEditor.copy$default(it, null, null, null, false, false, true, 511);
    }
}
