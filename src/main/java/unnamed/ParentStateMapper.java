/*
 * One-argument function that maps a child form-editor state using the parent's two flags. When the
 * parent's resetErrors is set, the child is first copied with the fourth argument true. Then,
 * unless the parent's resetSubmitted is set, that result is copied again passing false for all
 * three flags; otherwise it is returned as it stands.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ParentStateMapper extends Lambda implements ValueCallback3 {
    public final FormStateStore.FormStateEditor parentState;

    public ParentStateMapper(FormStateStore.FormStateEditor formStateEditor) {
        super(1);
        this.parentState = formStateEditor;
    }

    @Override
    public final Object invoke(Object obj) {
        FormStateStore.FormStateEditor childState = (FormStateStore.FormStateEditor) obj;
        FormStateStore.FormStateEditor formStateEditor = this.parentState;
        if (formStateEditor.resetErrors) {
            childState = FormStateStore.FormStateEditor.copy(childState, null, null, null, true, false, false, 895);
        }
        return !formStateEditor.resetSubmitted ? FormStateStore.FormStateEditor.copy(childState, null, null, null, false, false, false, 767) : childState;
    }
}
