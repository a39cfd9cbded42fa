/*
 * Checks ShellStickyButtons. A listener records which button was clicked. A view model with both
 * texts routes each click to its own callback. A second model with no secondary text hides that
 * button and keeps the primary shown.
 */
package com.telnono.b2c.designsystem.button;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import com.shell.sitibv.motorist.america.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.StickyButtonsListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellStickyButtonsTest {

    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * buttons view.
     */
    private final ShellStickyButtons stickyButtons = new ShellStickyButtons(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void eachButtonReportsItsOwnClickAndAMissingTextHidesItsButton() {
        List<String> clicks = new ArrayList<>();
        // Each callback appends a tag, so the assertion checks both which buttons fired and in
        // what order.
        stickyButtons.setStickyButtonsListener(new StickyButtonsListener() {
            @Override public void onPrimaryButtonClick() { clicks.add("primary"); }
            @Override public void onSecondaryButtonClick() { clicks.add("secondary"); }
        });
        // Mask 484 keeps both texts as given; the other fields take their defaults.
        stickyButtons.setStickyButtonsViewModel(
                new StickyButtonsViewModel("Pay", null, true, true, "Cancel", null, null, false, 484));
        // These references are kept and read again after the second model is set, so the later
        // visibility checks run on these same child views.
        View primary = stickyButtons.findViewById(R.id.shellStickyButtonsPrimaryButton);
        View secondary = stickyButtons.findViewById(R.id.shellStickyButtonsSecondaryButton);

        // The click goes to the material button inside each main button.
        ((ViewGroup) primary).getChildAt(0).performClick();
        ((ViewGroup) secondary).getChildAt(0).performClick();
        // List.of keeps order, so routing the two callbacks the wrong way round fails here.
        assertEquals(List.of("primary", "secondary"), clicks);

        // The secondary text is now null, with a different mask value.
        stickyButtons.setStickyButtonsViewModel(new StickyButtonsViewModel("Pay", null, true, true, null, null, null, false, 500));
        // GONE, not INVISIBLE, so the missing secondary button takes no space in the layout.
        assertEquals(View.GONE, secondary.getVisibility());
        assertEquals(View.VISIBLE, primary.getVisibility());
    }
}
