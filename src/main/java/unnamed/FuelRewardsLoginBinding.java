/*
 * Inflates the fuel rewards login layout and looks up its views once, so a screen reaches the top
 * bar, animation, e-mail and password fields, the two message texts and both buttons as fields.
 * The only way in is inflate, which builds the view tree and hands its root to the private
 * constructor. getRoot then returns that same root for the screen to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.ShellSecondaryButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_fuel_rewards_login. */
public final class FuelRewardsLoginBinding implements ViewBinding {
    /**
     * Root of the inflated layout; every other field is a view found under it.
     */
    public final FrameLayout root;
    public final ShellTopBar fuelRewardsLoginTopBar;
    public final ShellLottieView fuelRewardsLoginLottieView;
    public final ShellIconEditText fuelRewardsLoginEmail;
    public final ShellPasswordEditText fuelRewardsLoginPassword;
    public final ShellTextView fuelRewardsLoginResetPasswordText;
    public final ShellTextView fuelRewardsLoginTokenExpiredUnlinkError;
    public final ShellPrimaryButton fuelRewardsLoginPrimaryButton;
    public final ShellSecondaryButton fuelRewardsLoginSecondaryButton;

    /**
     * Each lookup searches only this root's tree, and findViewById gives null for an id the layout
     * lacks, so a field is null if the layout and these ids drift apart.
     */
    private FuelRewardsLoginBinding(FrameLayout root) {
        this.root = root;
        this.fuelRewardsLoginTopBar = root.findViewById(R.id.fuelRewardsLoginTopBar);
        this.fuelRewardsLoginLottieView = root.findViewById(R.id.fuelRewardsLoginLottieView);
        this.fuelRewardsLoginEmail = root.findViewById(R.id.fuelRewardsLoginEmail);
        this.fuelRewardsLoginPassword = root.findViewById(R.id.fuelRewardsLoginPassword);
        this.fuelRewardsLoginResetPasswordText = root.findViewById(R.id.fuelRewardsLoginResetPasswordText);
        this.fuelRewardsLoginTokenExpiredUnlinkError = root.findViewById(R.id.fuelRewardsLoginTokenExpiredUnlinkError);
        this.fuelRewardsLoginPrimaryButton = root.findViewById(R.id.fuelRewardsLoginPrimaryButton);
        this.fuelRewardsLoginSecondaryButton = root.findViewById(R.id.fuelRewardsLoginSecondaryButton);
    }

    public static FuelRewardsLoginBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached. The
        // cast throws ClassCastException unless that root is a FrameLayout.
        return new FuelRewardsLoginBinding((FrameLayout) inflater.inflate(R.layout.activity_fuel_rewards_login, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
