/*
 * Checks a checkbox input against CheckboxSettings and records the result in a form snapshot. It
 * counts the selected values and decides validity. It then returns what form.withData produces for
 * a FormData.b built from the identifier, the selection and that flag.
 */
package unnamed;

import com.urbanairship.android.layout.reporting.FormData;

import java.util.Set;
import kotlin.jvm.internal.Lambda;

public final class FormDataLambda extends Lambda implements ValueCallback3 {
    public final FormUpdate.CheckboxInput formConfig;
    public final CheckboxSettings settings;

    public FormDataLambda(FormUpdate.CheckboxInput formConfig, CheckboxSettings settings) {
        super(1);
        this.formConfig = formConfig;
        this.settings = settings;
    }

    @Override // unnamed.ValueCallback3
    public final Object invoke(Object obj) {
        FormUpdate.FormSnapshot form = (FormUpdate.FormSnapshot) obj;
        Preconditions3.checkParameter(form, "form");
        FormUpdate.CheckboxInput input = this.formConfig;
        String identifier = input.identifier;
        CheckboxSettings settings = this.settings;
        // getClass on a null settings throws NullPointerException, so a missing settings object
        // fails here before counting.
        settings.getClass();
        Set<Json> selected = input.selected;
        int size = selected.size();
        boolean inRange = (size <= settings.maxSelection) & (settings.minSelection <= size);
        // Valid when the count lies within [minSelection, maxSelection], or when nothing is
        // selected and the input is not required. With min 1 and max 3, zero selected is valid
        // only if isRequired is false, and four is never valid.
        return form.withData(new FormData.b(identifier, selected, (size == 0 && !settings.isRequired) || inRange));
    }
}
