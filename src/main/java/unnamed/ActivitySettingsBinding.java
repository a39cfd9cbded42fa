/*
 * Binds the settings layout: a LinearLayout root with a top bar, a title text and a RecyclerView.
 * inflate creates the tree with no parent, and the constructor pulls each child out by id. None of
 * the lookups is checked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_settings. */
public final class ActivitySettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar settingsTopBar;
    public final ShellTextView settingsTitleShellTextView;
    public final RecyclerView settingsRecyclerView;

    /**
     * Private, so root is always the root of the layout that inflate created.
     */
    private ActivitySettingsBinding(LinearLayout root) {
        this.root = root;
        this.settingsTopBar = root.findViewById(R.id.settingsTopBar);
        this.settingsTitleShellTextView = root.findViewById(R.id.settingsTitleShellTextView);
        this.settingsRecyclerView = root.findViewById(R.id.settingsRecyclerView);
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return new ActivitySettingsBinding((LinearLayout) inflater.inflate(R.layout.activity_settings, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
