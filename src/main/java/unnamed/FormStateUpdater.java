/*
 * Builds a score entry for one form field and stores it in the form state builder. The entry uses
 * the form model and selected position captured at construction, and the result of setValue is
 * returned.
 */
package unnamed;

import com.urbanairship.android.layout.reporting.FormData;
import kotlin.jvm.internal.Lambda;

public final class FormStateUpdater extends Lambda implements UnaryFunction {

    public final FormModel owner;
    public final int position;

    public FormStateUpdater(FormModel formModel, int position) {
        // Arity 1 matches invoke, which takes the state builder as its single argument.
        super(1);
        this.owner = formModel;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p1) {
        FormStateBuilder state = (FormStateBuilder) p1;
        Preconditions3.checkNotNull(state,"state");
        // The score is valid when one is selected (position above -1) or when the field is
        // optional.
        return state.setValue(
            new FormData.Score(
                this.owner.formId,
                Integer.valueOf(this.position),
                this.position > -1 || this.owner.optional,
                this.owner.attribute,
                JsonValues.fromInt(this.position)
            )
        );
    }

}
