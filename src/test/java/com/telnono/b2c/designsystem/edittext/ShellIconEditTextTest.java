/*
 * Checks that ShellIconEditText adds and removes its all-caps input filter without duplicating it
 * or dropping the max-length filter. The test counts the inner EditText's filters before, during
 * and after force caps.
 */
package com.telnono.b2c.designsystem.edittext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.InputFilter;
import android.view.ContextThemeWrapper;
import java.util.Arrays;
import com.shell.sitibv.motorist.america.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellIconEditTextTest {

    @Test
    public void forceCapsAddsOneAllCapsFilterAndRemovesItKeepingTheLengthLimit() {
        ShellIconEditText editText = new ShellIconEditText(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        // A length limit is set first, so the test can check that toggling caps leaves that
        // LengthFilter in place.
        editText.setMaxLength(4);
        // Counted after the limit is set, so this count already includes the LengthFilter.
        int before = editText.getBinding().editText.getFilters().length;

        editText.setForceCaps(true);
        // Enabling twice must still add one filter only: with a count of 1 before, a duplicate
        // would give 3 filters instead of 2.
        editText.setForceCaps(true);
        InputFilter[] filters = editText.getBinding().editText.getFilters();
        assertEquals(before + 1, filters.length);
        assertEquals(1, Arrays.stream(filters).filter(f -> f instanceof InputFilter.AllCaps).count());
        editText.setForceCaps(false);
        filters = editText.getBinding().editText.getFilters();

        // Disabling removes only the AllCaps filter, which brings the count back to its earlier
        // value.
        assertEquals(before, filters.length);
        assertEquals(0, Arrays.stream(filters).filter(f -> f instanceof InputFilter.AllCaps).count());
        assertTrue(Arrays.stream(filters).anyMatch(f -> f instanceof InputFilter.LengthFilter));
    }
}
