/*
 * Tests how ShellTextView turns its TextViewColor and TextViewStyle enums into a platform text
 * colour and paint flags, from XML attributes and from code. It also checks how the shimmer swaps
 * the colour out and restores it. Each check reads both the enum the view reports and the colour
 * resolved from the themed context.
 */
package com.telnono.b2c.designsystem.textview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import com.shell.sitibv.motorist.america.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellTextViewTest {

    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void takesColourAndStyleFromItsXmlAttributes() {
        // The attributes are raw strings, as a layout file would hold them, and the assertions
        // below fix which enum values they resolve to.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textColorName, "3")
                .addAttribute(R.attr.textStyle, "14")
                .build();
        ShellTextView view = new ShellTextView(context, attrs);

        assertEquals(ShellTextView.TextViewColor.RED, view.getTextColor());
        assertEquals(context.getColor(R.color.red), view.getCurrentTextColor());
        assertEquals(ShellTextView.TextViewStyle.LINK, view.getTextStyle());
        // The LINK style shows up as the underline flag on the view's paint.
        assertTrue((view.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
    }

    @Test
    public void stoppingTheShimmerBringsBackTheColourItHid() {
        ShellTextView view = new ShellTextView(context, null);
        view.setTextColor(ShellTextView.TextViewColor.GREEN);

        // While the shimmer runs, the view reports TRANSPARENT as its colour.
        view.startShimmer();
        assertEquals(ShellTextView.TextViewColor.TRANSPARENT, view.getTextColor());
        // Stopping restores the colour that was set before the shimmer started.
        view.stopShimmer();

        assertEquals(ShellTextView.TextViewColor.GREEN, view.getTextColor());
        // GREEN resolves to the darkGreen colour resource.
        assertEquals(context.getColor(R.color.darkGreen), view.getCurrentTextColor());
    }
}
