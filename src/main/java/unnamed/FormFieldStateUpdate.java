/*
 * Applied to a form state, returns a copy holding the captured field's key and text as TextInput
 * data.
 */
package unnamed;

import com.urbanairship.android.layout.reporting.FormData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormFieldStateUpdate extends Lambda implements UnaryFunction {
    public final FormFieldConfig $formState;
    public final String $value;

    public FormFieldStateUpdate(FormFieldConfig formFieldConfig, String str) {
        super(1);
        this.$formState = formFieldConfig;
        this.$value = str;
    }

    @Override
    public final Object invoke(Object o) {
        FormStateStore.State state = (FormStateStore.State) o;
        Intrinsics.checkNotNullParameter(state, "state");
        // Valid when the field is optional or the text is non-empty: a required field with empty
        // text is invalid, an optional one is valid.
        return state.copyWithData(new FormData.TextInput(this.$formState.key, this.$value, !this.$formState.required || this.$value.length() > 0));
    }
}
