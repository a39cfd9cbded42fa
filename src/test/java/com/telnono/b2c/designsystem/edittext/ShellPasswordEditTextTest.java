/*
 * Checks that the eye control on ShellPasswordEditText toggles the inner EditText between masked
 * and plain text. The test reads the transformation method before any click and after each of two
 * clicks.
 */
package com.telnono.b2c.designsystem.edittext;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.ContextThemeWrapper;
import com.shell.sitibv.motorist.america.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellPasswordEditTextTest {

    @Test
    public void theEyeShowsThePasswordPlainAndMasksItAgain() {
        ShellPasswordEditText field = new ShellPasswordEditText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        // A new field starts masked.
        assertTrue(field.getBinding().editText.getTransformationMethod() instanceof PasswordTransformationMethod);

        field.getBinding().showPassword.performClick();
        // HideReturnsTransformationMethod shows the typed characters, so one click unmasks the
        // text.
        assertTrue(field.getBinding().editText.getTransformationMethod() instanceof HideReturnsTransformationMethod);

        field.getBinding().showPassword.performClick();
        // A second click masks the text again, so the eye toggles rather than only revealing.
        assertTrue(field.getBinding().editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
