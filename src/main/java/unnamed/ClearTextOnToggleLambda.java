/*
 * Two-argument callback that empties the captured card edit text's input field when its boolean
 * second argument is true, and otherwise leaves the field untouched.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.edittext.ShellBrandedCardEditText;

public final class ClearTextOnToggleLambda extends BaseLambda implements BinaryFunction {
    public final ShellBrandedCardEditText editText;

    public ClearTextOnToggleLambda(ShellBrandedCardEditText shellBrandedCardEditText) {
        super(2);
        this.editText = shellBrandedCardEditText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShellBrandedCardEditText text = this.editText;
        // The first argument must be a non-null view, but it is otherwise ignored.
        Preconditions3.checkNotNullParameter((View) obj, "<anonymous parameter 0>");
        if (((Boolean) obj2).booleanValue()) {
            text.getBinding().inputField.setText("");
        }
        // Every call returns the unit value, so callers get no result.
        return UnitValue.INSTANCE;
    }
}
