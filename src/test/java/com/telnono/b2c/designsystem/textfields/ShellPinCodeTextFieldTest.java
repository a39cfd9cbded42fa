/*
 * Tests ShellPinCodeTextField by editing its binding's input field and reading the bullets view's
 * currentIndex. The asserted values show that index is the number of entered characters minus one,
 * so -1 means no bullet is filled. The entered-pin listener is expected to get the text once it
 * reaches the length set by setPincodeLength.
 */
package com.telnono.b2c.designsystem.textfields;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import com.shell.sitibv.motorist.america.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellPinCodeTextFieldTest {

    @Test
    public void eachDigitFillsABulletAndTheFullPinIsReportedOnce() {
        ShellPinCodeTextField field = new ShellPinCodeTextField(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        field.setPincodeLength(4);
        List<String> pins = new ArrayList<>();
        field.setOnPinCodeEnteredListener(pin -> {
            pins.add(pin);
            return Unit.INSTANCE;
        });
        EditText input = field.binding.shellPinCodeInput;

        input.append("1");
        input.append("2");
        // Two digits give index 1, which is length 2 minus one.
        assertEquals(1, field.binding.bulletsView.currentIndex);
        input.append("3");
        input.append("4");
        // A fifth digit changes neither the reported pins nor the index, which stays on the last
        // of the four bullets.
        input.append("5");

        assertEquals(List.of("1234"), pins);
        assertEquals(3, field.binding.bulletsView.currentIndex);

        // Removing the last character drops the index by one, so deletions unfill bullets too.
        input.getText().delete(3, 4);
        assertEquals(2, field.binding.bulletsView.currentIndex);

        // clearPin empties both the input and the bullets.
        field.clearPin();
        assertEquals(-1, field.binding.bulletsView.currentIndex);
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aPinPastedAtOnceFillsEveryBulletAndDeletingItAllEmptiesThem() {
        ShellPinCodeTextField field = new ShellPinCodeTextField(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        field.setPincodeLength(4);
        EditText input = field.binding.shellPinCodeInput;

        // Four digits appended in one edit fill every bullet at once, ending at index 3.
        input.append("1234");
        assertEquals(3, field.binding.bulletsView.currentIndex);

        // Deleting all four characters in one edit brings the index straight back to -1.
        input.getText().delete(0, 4);
        assertEquals(-1, field.binding.bulletsView.currentIndex);
    }
}
