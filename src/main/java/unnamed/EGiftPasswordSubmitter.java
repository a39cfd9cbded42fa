/*
 * Zero-argument action for the add e-gift card screen: hides the keyboard from the given password
 * field, then submits the card number and password texts to the activity's view model.
 */
package unnamed;

import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.fireblade.presentation.eGiftCards.addEGiftCard.AddEGiftCardActivity;
import kotlin.jvm.internal.Lambda;

public final class EGiftPasswordSubmitter extends Lambda implements ResultSupplier {
    public final AddEGiftCardActivity activity;
    public final ShellPasswordEditText passwordField;

    public EGiftPasswordSubmitter(ShellPasswordEditText passwordField, AddEGiftCardActivity activity) {
        super(0);
        this.passwordField = passwordField;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ShellPasswordEditText shellPasswordEditText = this.passwordField;
        Preconditions3.checkNotNullExpressionValue(shellPasswordEditText, "$this_run");
        ViewUtils2.hideKeyboard(shellPasswordEditText);
        AddEGiftCardActivity activity = this.activity;
        // Both values come from the activity binding at call time; passwordField is used only to
        // hide the keyboard.
        activity.getViewModel().submitCard(activity.getBinding().cardNumberEditText.getText(), activity.getBinding().passwordEditText.getText());
        return UnitValue.INSTANCE;
    }
}
