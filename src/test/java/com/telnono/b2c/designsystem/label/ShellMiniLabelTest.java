/*
 * Checks that ShellMiniLabel cuts the text given in its XML attributes to the max length given
 * there.
 */
package com.telnono.b2c.designsystem.label;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.util.AttributeSet;
import android.widget.TextView;
import com.shell.sitibv.motorist.america.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellMiniLabelTest {

    @Test
    public void theLayoutsTextIsCutToItsMaxLength() {
        // The max length arrives as the string "4"; cutting PLATINUM to its first 4 characters
        // gives PLAT.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.miniLabelText, "PLATINUM")
                .addAttribute(R.attr.maxLength, "4")
                .build();
        ShellMiniLabel label = new ShellMiniLabel(RuntimeEnvironment.getApplication(), attrs);

        assertEquals("PLAT", ((TextView) label.findViewById(R.id.shellMiniLabelText)).getText().toString());
    }
}
