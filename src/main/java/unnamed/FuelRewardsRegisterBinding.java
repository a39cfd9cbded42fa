/*
 * Inflates the fuel rewards registration layout, a scrolling form, and keeps its views as fields.
 * These are the top bar, logo, title and subtitle, the e-mail, password, phone and zip code
 * inputs, a promotional and a terms switch each with its own text, and the submit button. inflate
 * builds the tree with no parent, casts its root to ScrollView and hands it to the private
 * constructor, which looks up each view once. getRoot returns that root, and the final fields keep
 * the same view objects for the binding's life.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.edittext.ShellPasswordEditText;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_fuel_rewards_register (declared nowhere; written from FuelRewardsRegisterActivity's reads). */
public final class FuelRewardsRegisterBinding implements ViewBinding {
    public final ScrollView root;
    public final ShellTopBar fuelRewardsRegisterTopBar;
    public final ImageView fuelRewardsTopLogo;
    public final ShellTextView fuelRewardsRegisterTitle;
    public final ShellTextView fuelRewardsRegisterSubtitle;
    public final ShellIconEditText fuelRewardsRegisterEmail;
    public final ShellPasswordEditText fuelRewardsRegisterPassword;
    public final ShellIconEditText fuelRewardsRegisterPhone;
    public final ShellIconEditText fuelRewardsRegisterZipCode;
    /**
     * The switch and its label are separate views, found by separate ids.
     */
    public final SwitchCompat fuelRewardsRegisterPromotionalSwitch;
    public final ShellTextView fuelRewardsRegisterPromotionalText;
    public final SwitchCompat fuelRewardsRegisterTermsConditionsSwitch;
    public final ShellTextView fuelRewardsRegisterTermsConditionsText;
    public final ShellPrimaryButton fuelRewardsRegisterSubmitButton;

    /**
     * Only this root's tree is searched, and an id the layout lacks leaves its field null.
     */
    private FuelRewardsRegisterBinding(ScrollView root) {
        this.root = root;
        this.fuelRewardsRegisterTopBar = root.findViewById(R.id.fuelRewardsRegisterTopBar);
        this.fuelRewardsTopLogo = root.findViewById(R.id.fuelRewardsTopLogo);
        this.fuelRewardsRegisterTitle = root.findViewById(R.id.fuelRewardsRegisterTitle);
        this.fuelRewardsRegisterSubtitle = root.findViewById(R.id.fuelRewardsRegisterSubtitle);
        this.fuelRewardsRegisterEmail = root.findViewById(R.id.fuelRewardsRegisterEmail);
        this.fuelRewardsRegisterPassword = root.findViewById(R.id.fuelRewardsRegisterPassword);
        this.fuelRewardsRegisterPhone = root.findViewById(R.id.fuelRewardsRegisterPhone);
        this.fuelRewardsRegisterZipCode = root.findViewById(R.id.fuelRewardsRegisterZipCode);
        this.fuelRewardsRegisterPromotionalSwitch = root.findViewById(R.id.fuelRewardsRegisterPromotionalSwitch);
        this.fuelRewardsRegisterPromotionalText = root.findViewById(R.id.fuelRewardsRegisterPromotionalText);
        this.fuelRewardsRegisterTermsConditionsSwitch = root.findViewById(R.id.fuelRewardsRegisterTermsConditionsSwitch);
        this.fuelRewardsRegisterTermsConditionsText = root.findViewById(R.id.fuelRewardsRegisterTermsConditionsText);
        this.fuelRewardsRegisterSubmitButton = root.findViewById(R.id.fuelRewardsRegisterSubmitButton);
    }

    public static FuelRewardsRegisterBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout root unattached. The cast
        // throws ClassCastException unless that root is a ScrollView.
        return new FuelRewardsRegisterBinding((ScrollView) inflater.inflate(R.layout.activity_fuel_rewards_register, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
