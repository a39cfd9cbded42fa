/*
 * Checks that ShellFAB.setColor sets the card background and the text colour as a pair, and that
 * an unknown colour value changes neither. The expected values come from the same themed context's
 * colour resources.
 */
package com.telnono.b2c.designsystem.fab;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import com.shell.sitibv.motorist.america.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellFABTest {

    @Test
    public void backgroundSelectorPicksCardAndTextColoursAndAnUnknownOneKeepsThem() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ShellFAB fab = new ShellFAB(context, null);

        // setColor takes the colour value held by a BackgroundColor entry; BLUE gives a dark blue
        // card with white text.
        fab.setColor(ShellFAB.BackgroundColor.BLUE.getColor());
        assertEquals(context.getColor(R.color.darkBlue), fab.getBinding().extendedFabCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(context.getColor(R.color.whiteTextButton), fab.getBinding().extendedFabText.getCurrentTextColor());

        fab.setColor(ShellFAB.BackgroundColor.WHITE.getColor());
        // The test treats 42 as matching no entry. The assertions below expect the WHITE pair, so
        // the unknown value left the colours as they were.
        fab.setColor(42);
        assertEquals(context.getColor(R.color.white), fab.getBinding().extendedFabCard.getCardBackgroundColor().getDefaultColor());
        assertEquals(context.getColor(R.color.veryDarkGreyTextButton), fab.getBinding().extendedFabText.getCurrentTextColor());
    }
}
