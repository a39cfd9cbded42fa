/*
 * Checks what ShellDialog shows for two dialog view models. A model with only body text and the
 * close flag set hides the header, shows the body, and routes a click on the close icon to the
 * listener's close method. A model for a rating dialog shows the rating bar and hides the sticky
 * buttons and the close icon.
 */
package com.telnono.b2c.designsystem.dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import com.shell.sitibv.motorist.america.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.RatingFeedbackView;
import unnamed.ShellDialogViewModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellDialogTest {

    /**
     * Recreated for each test method, so the listener set in the first test never reaches the
     * second.
     */
    private final ShellDialog dialog = new ShellDialog(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), null);

    @Test
    public void aDialogWithoutHeaderShowsItsBodyAndItsCloseIconReportsClose() {
        List<String> calls = new ArrayList<>();
        // Each callback records its own tag, so the final check shows that only close ran.
        dialog.setShellDialogListener(new RatingFeedbackView() {
            @Override public void close() { calls.add("close"); }
            @Override public void setRating(int i, boolean z) { calls.add("row"); }
            @Override public void showError() { calls.add("primary"); }
            @Override public void showSuccess() { calls.add("dismissed"); }
        });
        // Body and closeable given; every other field takes its default.
        dialog.setViewDialog(new ShellDialogViewModel(null, "Body", null, 0, false, null, null, null, false, true, false, 24461));

        // A null header leaves the header view GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.shellDialogHeaderTextView).getVisibility());
        TextView body = dialog.findViewById(R.id.shellDialogBodyTextView);
        assertEquals(View.VISIBLE, body.getVisibility());
        assertEquals("Body", body.getText().toString());
        View close = dialog.findViewById(R.id.closeIcon);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        // Exactly one entry, so the close click fires no other callback.
        assertEquals(List.of("close"), calls);
    }

    @Test
    public void theRatingBarTakesThePlaceOfTheButtons() {
        // The header text is given and the last flag is true, with its own mask value; no listener
        // is set, because only visibility is checked.
        dialog.setViewDialog(new ShellDialogViewModel("Rate us", null, null, 0, false, null, null, null, false, false, true, 16270));

        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ratingBar).getVisibility());
        // The sticky buttons are GONE rather than INVISIBLE, so the rating bar takes their place
        // in the layout.
        assertEquals(View.GONE, dialog.findViewById(R.id.stickyButtons).getVisibility());
        // This model's close flag is false, and the close icon is GONE.
        assertEquals(View.GONE, dialog.findViewById(R.id.closeIcon).getVisibility());
    }
}
