/*
 * Inflates activity_two_factor_info and keeps its top bar, title, subtitle, three list rows and
 * confirm button as fields, found once under the root; only inflate can build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_two_factor_info. */
public final class TwoFactorInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar twoFactorInfoTopBar;
    public final ShellTextView twoFactorInfoTitle;
    public final ShellTextView twoFactorInfoSubtitle;
    /**
     * The three rows are separate fields, fixed at three.
     */
    public final ShellListComponent twoFactorInfoItem1;
    public final ShellListComponent twoFactorInfoItem2;
    public final ShellListComponent twoFactorInfoItem3;
    public final ShellPrimaryButton twoFactorInfoButton;

    /**
     * Each lookup searches beneath the root; an id the layout lacks leaves its field null.
     */
    private TwoFactorInfoBinding(LinearLayout root) {
        this.root = root;
        this.twoFactorInfoTopBar = root.findViewById(R.id.twoFactorInfoTopBar);
        this.twoFactorInfoTitle = root.findViewById(R.id.twoFactorInfoTitle);
        this.twoFactorInfoSubtitle = root.findViewById(R.id.twoFactorInfoSubtitle);
        this.twoFactorInfoItem1 = root.findViewById(R.id.twoFactorInfoItem1);
        this.twoFactorInfoItem2 = root.findViewById(R.id.twoFactorInfoItem2);
        this.twoFactorInfoItem3 = root.findViewById(R.id.twoFactorInfoItem3);
        this.twoFactorInfoButton = root.findViewById(R.id.twoFactorInfoButton);
    }

    public static TwoFactorInfoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root; the cast
        // fails if the layout's root is not a LinearLayout.
        return new TwoFactorInfoBinding((LinearLayout) inflater.inflate(R.layout.activity_two_factor_info, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
