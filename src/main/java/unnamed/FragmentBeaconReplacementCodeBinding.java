/*
 * Groups the nine views of the replacement code screen, root first, so a fragment can fill the
 * code, its expiry date, the title, subtitle and address, and react to the OK button without
 * repeated lookups. No inflate method exists, so the caller finds each view and passes it to the
 * constructor.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.fragment_beacon_replacement_code: the replacement code with its expiry,
 * the station address, the OK button and the message dialog.
 */
public final class FragmentBeaconReplacementCodeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellListComponent addressListComponent;
    public final ShellTextView expireDate;
    public final ShellFSDialog messageView;
    public final ShellTextView codeNumber;
    public final ShellPrimaryButton okButton;
    public final ShellTextView subtitle;
    public final ShellTextView title;
    public final ShellTopBar baseTopBar;

    /**
     * Four parameters share the text view type (expireDate, codeNumber, subtitle, title), so a
     * call with them in the wrong order still compiles and binds the wrong views; nothing is
     * checked or null-tested.
     */
    public FragmentBeaconReplacementCodeBinding(ConstraintLayout rootView, ShellListComponent addressListComponent,
            ShellTextView expireDate, ShellFSDialog messageView, ShellTextView codeNumber, ShellPrimaryButton okButton,
            ShellTextView subtitle, ShellTextView title, ShellTopBar baseTopBar) {
        this.rootView = rootView;
        this.addressListComponent = addressListComponent;
        this.expireDate = expireDate;
        this.messageView = messageView;
        this.codeNumber = codeNumber;
        this.okButton = okButton;
        this.subtitle = subtitle;
        this.title = title;
        this.baseTopBar = baseTopBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
