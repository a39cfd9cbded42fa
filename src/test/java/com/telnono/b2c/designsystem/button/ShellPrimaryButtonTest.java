/*
 * Checks that ShellPrimaryButton's setters for type, enabled state and text each change only their
 * own field of the view model the button exposes. The test then checks that a later type change
 * keeps the text already set.
 */
package com.telnono.b2c.designsystem.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.ContextThemeWrapper;
import com.shell.sitibv.motorist.america.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellPrimaryButtonTest {

    @Test
    public void changingTextOrTypeKeepsTheRestOfTheModel() {
        ShellPrimaryButton button = new ShellPrimaryButton(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        // Three setters run one after another. The model read back must carry all three values, so
        // no setter may replace the model with one that holds only its own field.
        button.setType(ShellPrimaryButton.ButtonType.RED);
        button.setEnabled(false);
        button.setText("Pay");

        MainButtonViewModel model = button.getViewModel();
        assertEquals("Pay", model.getText());
        // ButtonType.RED on the view shows up as MainButtonColor.RED in the model.
        assertEquals(ShellMainButton.MainButtonColor.RED, model.getColor());
        assertFalse(model.isEnabled());

        // This sets the type again after the text, checking the other order: the text stays "Pay"
        // while the colour moves to TEAL.
        button.setType(ShellPrimaryButton.ButtonType.TEAL);
        assertEquals("Pay", button.getViewModel().getText());
        assertEquals(ShellMainButton.MainButtonColor.TEAL, button.getViewModel().getColor());
    }
}
