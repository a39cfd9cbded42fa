/*
 * Checks ShellMiniButton bound to a primary mini-button model. Disabling the view has to write the
 * enabled flag through to the model object the test still holds. Select and deselect show and hide
 * the loading animation.
 */
package com.telnono.b2c.designsystem.button;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
public class ShellMiniButtonTest {

    @Test
    public void disablingTheButtonKeepsItsModelInStepAndSelectShowsTheLoader() {
        // The themed wrapper gives the inflated button the app theme's attributes to resolve its
        // styles against.
        ShellMiniButton button = new ShellMiniButton(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);
        MiniButtonViewModel model = new MiniButtonViewModel.PrimaryMiniButtonViewModel("Go", null, 0x100);
        button.setViewModel(model);

        button.setEnabled(false);
        // The test reads the same instance it passed to setViewModel, so this passes only if the
        // button updates that model in place.
        assertFalse(model.isEnabled());

        button.select();
        // select shows the animation view, and deselect must hide it again.
        assertTrue(button.isLottieVisible());
        button.deselect();
        assertFalse(button.isLottieVisible());
    }
}
