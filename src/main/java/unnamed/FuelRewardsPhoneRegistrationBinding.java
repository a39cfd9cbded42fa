/*
 * Inflates the fuel rewards phone registration layout and keeps its views as fields: top bar,
 * image, title, subtitle, phone input, continue button and full-screen error dialog. inflate
 * builds the tree with no parent, casts its root to FrameLayout and passes it to the private
 * constructor. getRoot returns that root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fuel_rewards_phone_registration. */
public final class FuelRewardsPhoneRegistrationBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellTopBar topBar;
    public final ImageView image;
    public final ShellTextView title;
    public final ShellTextView subtitle;
    public final ShellIconEditText editText;
    public final ShellPrimaryButton continueButton;
    public final ShellFSDialog dialogError;

    /**
     * Field names are shorter than the layout ids they come from, so topBar is read from
     * fuelRewardsPhoneRegistrationTopBar. An id missing from the layout leaves its field null.
     */
    private FuelRewardsPhoneRegistrationBinding(FrameLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.fuelRewardsPhoneRegistrationTopBar);
        this.image = root.findViewById(R.id.fuelRewardsPhoneRegistrationImage);
        this.title = root.findViewById(R.id.fuelRewardsPhoneRegistrationTitle);
        this.subtitle = root.findViewById(R.id.fuelRewardsPhoneRegistrationSubtitle);
        this.editText = root.findViewById(R.id.fuelRewardsPhoneRegistrationEditText);
        this.continueButton = root.findViewById(R.id.fuelRewardsPhoneRegistrationContinueButton);
        this.dialogError = root.findViewById(R.id.fuelRewardsPhoneRegistrationDialogError);
    }

    public static FuelRewardsPhoneRegistrationBinding inflate(LayoutInflater inflater) {
        // The cast fails with ClassCastException unless the layout's root is a FrameLayout.
        return new FuelRewardsPhoneRegistrationBinding((FrameLayout) inflater.inflate(R.layout.fuel_rewards_phone_registration, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
