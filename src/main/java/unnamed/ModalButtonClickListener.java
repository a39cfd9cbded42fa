/*
 * Click listener that passes the modal model's button to the modal activity's V6 method.
 */
package unnamed;

import android.view.View;

import com.urbanairship.iam.modal.ModalActivity;

public final class ModalButtonClickListener implements View.OnClickListener {
    public final ModalActivity activity;
    public final ModalModel model;

    public ModalButtonClickListener(ModalActivity modalActivity, ModalModel modalModel) {
        this.activity = modalActivity;
        this.model = modalModel;
    }

    @Override
    public final void onClick(View view) {
        // The button is read from the model on every click, not when the listener is built.
        ButtonModel button = this.model.button;
        this.activity.V6(button);
    }
}
