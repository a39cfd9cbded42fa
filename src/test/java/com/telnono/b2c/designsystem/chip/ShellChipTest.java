/*
 * Checks ShellChip's click handling. A filter chip toggles between SELECTED and ENABLE and reports
 * each new state. A disabled chip neither reports nor changes. A choice chip with a loading state
 * reports LOADING. Every click goes to the chip's first child.
 */
package com.telnono.b2c.designsystem.chip;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import com.shell.sitibv.motorist.america.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellChipTest {

    /**
     * Each call makes a new themed chip, so the chips share no state.
     */
    private ShellChip newChip() {
        return new ShellChip(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void filterChipTogglesOnClickAndReportsTheNewState() {
        ShellChip chip = newChip();
        chip.setType(ShellChip.Type.FILTER);
        List<ShellChip.State> reported = new ArrayList<>();
        // The listener receives the state after each click, and the method reference records it.
        chip.setChipClickListener(reported::add);

        chip.getChildAt(0).performClick();
        chip.getChildAt(0).performClick();

        // Two clicks give SELECTED and then ENABLE, so a filter chip toggles and reports every
        // change.
        assertEquals(List.of(ShellChip.State.SELECTED, ShellChip.State.ENABLE), reported);
        assertEquals(ShellChip.State.ENABLE, chip.getState());
    }

    @Test
    public void disabledChipIgnoresClicksAndChoiceChipWithLoadingStateLoads() {
        ShellChip disabled = newChip();
        // DISABLE is set before the click, so the click must neither call the listener nor move
        // the state.
        disabled.setState(ShellChip.State.DISABLE);
        List<ShellChip.State> reported = new ArrayList<>();
        disabled.setChipClickListener(reported::add);
        disabled.getChildAt(0).performClick();
        assertEquals(List.of(), reported);
        assertEquals(ShellChip.State.DISABLE, disabled.getState());

        ShellChip choice = newChip();
        choice.setType(ShellChip.Type.CHOICE);
        choice.setHasLoadingState(true);
        // This reuses the list from the disabled chip, which is still empty, so the single LOADING
        // entry comes from this chip alone.
        choice.setChipClickListener(reported::add);
        choice.getChildAt(0).performClick();
        assertEquals(List.of(ShellChip.State.LOADING), reported);
    }
}
