/*
 * Two-argument callback that shows or masks the text of the branded card edit text, given a view
 * and a visibility flag. True removes the transformation so the characters show. False restores
 * the transformation that the edit text supplies.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.edittext.ShellBrandedCardEditText;
import kotlin.jvm.internal.Lambda;

public final class PasswordVisibilityToggle extends Lambda implements BinaryFunction {

    public final ShellBrandedCardEditText editText;

    public PasswordVisibilityToggle(ShellBrandedCardEditText shellBrandedCardEditText) {
        super(2);
        this.editText = shellBrandedCardEditText;
    }

    @Override
    public final Object invoke(Object viewArg, Object visibleArg) {
        View view = (View) viewArg;
        boolean booleanValue = ((Boolean) visibleArg).booleanValue();
        // Only the view is null-checked; it is not otherwise used.
        Preconditions3.checkNotNullParameter(view, "<anonymous parameter 0>");
        ShellBrandedCardEditText shellBrandedCardEditText = this.editText;
        // suppressClear is set to true on both branches before the transformation changes, and
        // nothing here resets it.
        shellBrandedCardEditText.suppressClear = true;
        if (!booleanValue) {
            shellBrandedCardEditText.getBinding().b.setTransformationMethod(ShellBrandedCardEditText.transformationMethodOf(shellBrandedCardEditText));
        } else {
            shellBrandedCardEditText.getBinding().b.setTransformationMethod(null);
        }
        return UnitValue.INSTANCE;
    }
}
