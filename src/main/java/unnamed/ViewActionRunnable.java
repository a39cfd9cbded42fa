/*
 * Runs one of two view actions chosen by mode. Mode 0 requests pin focus on a
 * ShellPinCodeTextField. Any other mode makes a ShellMiniButton's inner text fully transparent
 * while keeping its colour states.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnono.b2c.designsystem.button.ShellMiniButton;
import com.telnono.b2c.designsystem.textfields.ShellPinCodeTextField;

public final class ViewActionRunnable implements Runnable {
    public final int mode;
    public final FrameLayout target;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // With mode 0 the target must be a ShellPinCodeTextField, or the cast throws
                // ClassCastException.
                ShellPinCodeTextField field = (ShellPinCodeTextField) target;
                Preconditions3.checkParameter(field, "$it");
                field.requestPinFocus();
                break;
            default:
                int i2 = ShellMiniButton.DEFAULT_VALUE;
                // Any nonzero mode requires the target to be a ShellMiniButton.
                ShellMiniButton shellMiniButton = (ShellMiniButton) target;
                Preconditions3.checkParameter(shellMiniButton, "this$0");
                TextView textView = shellMiniButton.button;
                // A button with no inner TextView is left unchanged.
                if (textView != null) {
                    ColorStateList textColors = textView.getTextColors();
                    // withAlpha(0) keeps each state's RGB but sets alpha to 0. For example, opaque
                    // black in every state becomes transparent black.
                    textView.setTextColor(textColors != null ? textColors.withAlpha(0) : null);
                    break;
                }
                break;
        }
    }

    /**
     * The argument order is target first, then mode; the fields are assigned the other way round.
     */
    public ViewActionRunnable(FrameLayout frameLayout, int i) {
        this.mode = i;
        this.target = frameLayout;
    }
}
