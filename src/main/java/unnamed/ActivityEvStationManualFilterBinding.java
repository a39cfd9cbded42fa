/*
 * Inflates the EV station locator's manual filter screen and binds its top bar, title, subtitle,
 * icon edit text, submit button and full-screen dialog. inflate creates the layout with no parent
 * and casts the root to FrameLayout. The private constructor stores that root twice and finds each
 * remaining view once by id. getRoot returns the FrameLayout, so callers can set it as content
 * directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_ev_station_manual_filter. */
public final class ActivityEvStationManualFilterBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout evStationLocatorManualFiltertContainer;
    public final ShellTopBar evStationLocatorManualFilterTopBar;
    public final ShellTextView evStationLocatorManualFilterTitle;
    public final ShellTextView evStationLocatorManualFilterSubtitle;
    public final ShellIconEditText evStationLocatorManualFilterEditText;
    public final ShellPrimaryButton evStationLocatorManualFilterSubmitButton;
    public final ShellFSDialog evStationLocatorManualFilterDialog;

    private ActivityEvStationManualFilterBinding(FrameLayout root) {
        this.root = root;
        // The container field is not looked up; it is the root FrameLayout itself. So
        // evStationLocatorManualFiltertContainer and root always refer to the same object, and a
        // change made through one shows through the other.
        this.evStationLocatorManualFiltertContainer = root;
        this.evStationLocatorManualFilterTopBar = root.findViewById(R.id.evStationLocatorManualFilterTopBar);
        this.evStationLocatorManualFilterTitle = root.findViewById(R.id.evStationLocatorManualFilterTitle);
        this.evStationLocatorManualFilterSubtitle = root.findViewById(R.id.evStationLocatorManualFilterSubtitle);
        this.evStationLocatorManualFilterEditText = root.findViewById(R.id.evStationLocatorManualFilterEditText);
        this.evStationLocatorManualFilterSubmitButton = root.findViewById(R.id.evStationLocatorManualFilterSubmitButton);
        // As with the other lookups, a missing id leaves this field null rather than failing.
        this.evStationLocatorManualFilterDialog = root.findViewById(R.id.evStationLocatorManualFilterDialog);
    }

    public static ActivityEvStationManualFilterBinding inflate(LayoutInflater inflater) {
        return new ActivityEvStationManualFilterBinding((FrameLayout) inflater.inflate(R.layout.activity_ev_station_manual_filter, null, false));
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
