/*
 * Binds the add eGift card layout: a FrameLayout root holding a top bar, a content LinearLayout,
 * card number and password fields, a main button and a full-screen error dialog. inflate creates
 * the tree with no parent, and the private constructor looks up each child. No lookup is checked,
 * so a missing id leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_add_egift_card. */
public final class AddEGiftCardBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellTopBar topBar;
    public final LinearLayout contentContainer;
    public final ShellIconEditText cardNumberEditText;
    public final ShellPasswordEditText passwordEditText;
    public final ShellMainButton mainButton;
    /**
     * Bound from the same FrameLayout root as the content container, not from inside it.
     */
    public final ShellFSDialog errorDialog;

    /**
     * The field names drop the addEGiftCard prefix of their ids: mainButton, for example, comes
     * from addEGiftCardMainButton. If an id is renamed in the layout, the matching line here must
     * change too.
     */
    private AddEGiftCardBinding(FrameLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.addEGiftCardTopBar);
        this.contentContainer = root.findViewById(R.id.addEGiftCardContentContainer);
        this.cardNumberEditText = root.findViewById(R.id.addEGiftCardNumberEditText);
        this.passwordEditText = root.findViewById(R.id.addEGiftCardPasswordEditText);
        this.mainButton = root.findViewById(R.id.addEGiftCardMainButton);
        this.errorDialog = root.findViewById(R.id.addEGiftCardErrorDialog);
    }

    public static AddEGiftCardBinding inflate(LayoutInflater inflater) {
        return new AddEGiftCardBinding((FrameLayout) inflater.inflate(R.layout.activity_add_egift_card, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
