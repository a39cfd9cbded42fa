/*
 * Holds the recharge help screen's LinearLayout root with its title, subtitle, divider, top bar
 * and the email and phone rows, all passed in already found. There is no inflate or bind helper,
 * and getRoot returns the root.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of fragment_ev_recharge_help. */
public final class FragmentEvRechargeHelpBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellListDivider evHelpDivider;
    public final ShellTextView evHelpScreenSubtitle;
    public final ShellTextView evHelpScreenTitle;
    public final ShellListComponent helpEmailRow;
    public final ShellListComponent helpPhoneRow;
    public final ShellTopBar helpShellTopBar;

    /**
     * Both contact rows share one type, so a call that swaps email and phone still compiles; the
     * same holds for title and subtitle, and nothing is null-checked.
     */
    public FragmentEvRechargeHelpBinding(LinearLayout root, ShellListDivider evHelpDivider, ShellTextView evHelpScreenSubtitle, ShellTextView evHelpScreenTitle, ShellListComponent helpEmailRow, ShellListComponent helpPhoneRow, ShellTopBar helpShellTopBar) {
        this.root = root;
        this.evHelpDivider = evHelpDivider;
        this.evHelpScreenSubtitle = evHelpScreenSubtitle;
        this.evHelpScreenTitle = evHelpScreenTitle;
        this.helpEmailRow = helpEmailRow;
        this.helpPhoneRow = helpPhoneRow;
        this.helpShellTopBar = helpShellTopBar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
