/*
 * Checks that AppCompatTextViewNoPadding measures itself to the glyph bounds of its text, as
 * computed by its own text paint, instead of the taller box a plain TextView uses. Both views get
 * the same text size and text, and both are measured with UNSPECIFIED specs so that only the
 * content decides the size.
 */
package com.telnono.b2c.designsystem.textview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import com.shell.sitibv.motorist.america.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppCompatTextViewNoPaddingTest {

    @Test
    public void measuresToTheGlyphBoundsOfItsText() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        AppCompatTextViewNoPadding view = new AppCompatTextViewNoPadding(context, null);
        view.setTextSize(24f);
        view.setText("Fuel");
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED places no limit, so the measured size is the one the view picks for its
        // text.
        view.measure(unspecified, unspecified);

        Rect glyphs = new Rect();
        // The expected bounds come from the view's own paint, so they use the same typeface and
        // size as the measurement.
        view.getTextPaint().getTextBounds("Fuel", 0, 4, glyphs);
        assertEquals(glyphs.width(), view.getMeasuredWidth());
        assertEquals(glyphs.height(), view.getMeasuredHeight());

        TextView plain = new TextView(context);
        plain.setTextSize(24f);
        plain.setText("Fuel");
        plain.measure(unspecified, unspecified);
        // A plain TextView measured the same way must be taller, which shows the trimming changes
        // the result.
        assertTrue(view.getMeasuredHeight() < plain.getMeasuredHeight());
    }
}
