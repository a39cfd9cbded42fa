/*
 * Checks how ShellCardActivationView shows each activation state in its two modes. In irreversible
 * mode, setState swaps the activate text and button for the activated text and icon. In reversible
 * mode, the state shows on a switch, and a loading state hides the switch, shows a progress bar
 * and stops clicks. Each test sets the mode first and then moves through states, checking the
 * visibility of child views found by id.
 */
package com.telnono.b2c.designsystem.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import com.shell.sitibv.motorist.america.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellCardActivationViewTest {
    /**
     * A fresh view for each test instance, so the mode set in one test never carries into the
     * other.
     */
    private final ShellCardActivationView view = new ShellCardActivationView(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);

    /**
     * Looks up a child by id and returns its visibility, which keeps the assertions short.
     */
    private int visibility(int id) {
        return view.findViewById(id).getVisibility();
    }

    @Test
    public void anIrreversibleOfferSwapsItsButtonForTheActivatedIconAndBack() {
        view.setActivationMode(ShellCardActivationView.ActivationMode.IRREVERSIBLE);
        view.setState(ShellCardActivationView.ActivationState.CARD_ACTIVATED);
        assertEquals(View.VISIBLE, visibility(R.id.shellCardActivatedText));
        // The hidden views are INVISIBLE, not GONE, so they keep their space and the row doesn't
        // reflow when the state flips.
        assertEquals(View.INVISIBLE, visibility(R.id.shellCardActivationText));
        assertEquals(View.VISIBLE, visibility(R.id.shellCardActivatedIcon));
        assertEquals(View.INVISIBLE, visibility(R.id.shellCardActivationActivateButton));

        // Returning to CARD_ACTIVATION reverses the swap for the text and button checked here; the
        // activated icon is not rechecked.
        view.setState(ShellCardActivationView.ActivationState.CARD_ACTIVATION);
        assertEquals(View.INVISIBLE, visibility(R.id.shellCardActivatedText));
        assertEquals(View.VISIBLE, visibility(R.id.shellCardActivationText));
        assertEquals(View.VISIBLE, visibility(R.id.shellCardActivationActivateButton));
    }

    @Test
    public void aReversibleOfferShowsItsStateOnTheSwitchAndLocksWhileLoading() {
        view.setActivationMode(ShellCardActivationView.ActivationMode.REVERSIBLE);
        SwitchCompat toggle = view.findViewById(R.id.shellCardActivationActivateSwitch);
        view.setState(ShellCardActivationView.ActivationState.CARD_ACTIVATED);
        // In reversible mode the activated state shows as a checked switch.
        assertTrue(toggle.isChecked());

        view.setState(ShellCardActivationView.ActivationState.CARD_LOADING);
        // While loading, the whole view stops taking clicks. The switch is INVISIBLE and the
        // progress bar is shown.
        assertFalse(view.isClickable());
        assertEquals(View.INVISIBLE, toggle.getVisibility());
        assertEquals(View.VISIBLE, visibility(R.id.shellCardActivationSwitchProgressBar));

        view.setState(ShellCardActivationView.ActivationState.CARD_ACTIVATION);
        // After loading, the switch reflects the new state, so it is unchecked here.
        assertFalse(toggle.isChecked());
        assertTrue(view.isClickable());
        // The progress bar goes GONE, not just INVISIBLE, once loading ends.
        assertEquals(View.GONE, visibility(R.id.shellCardActivationSwitchProgressBar));
    }
}
