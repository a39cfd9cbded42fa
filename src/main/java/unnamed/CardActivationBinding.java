/*
 * Holds the views of the card_activation layout for one inflated LinearLayout. inflate builds the
 * layout without attaching it, adds it to the parent only when attachToParent is set, and then
 * wraps the root. The private constructor looks up each child by id once, so callers read fields
 * instead of searching the view tree again. getRoot returns the same LinearLayout that inflate
 * created.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.button.ShellMiniButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

/** The views of card_activation (ShellCardActivationView's content). */
public final class CardActivationBinding implements ViewBinding {
    public final LinearLayout root;
    public final View shellCardActivationTopDivider;
    public final CardView cardView;
    public final ShellTextView shellCardActivationText;
    public final ShellTextView shellCardActivatedText;
    public final ImageView shellCardActivatedIcon;
    public final ShellMiniButton shellCardActivationActivateButton;
    public final SwitchCompat shellCardActivationActivateSwitch;
    public final ProgressBar shellCardActivationSwitchProgressBar;
    public final View shellCardActivationBottomDivider;

    /**
     * These lookups are not checked, so an id missing from the layout leaves its field null rather
     * than failing here.
     */
    private CardActivationBinding(LinearLayout root) {
        this.root = root;
        this.shellCardActivationTopDivider = root.findViewById(R.id.shellCardActivationTopDivider);
        this.cardView = root.findViewById(R.id.shellCardActivationCardView);
        this.shellCardActivationText = root.findViewById(R.id.shellCardActivationText);
        this.shellCardActivatedText = root.findViewById(R.id.shellCardActivatedText);
        this.shellCardActivatedIcon = root.findViewById(R.id.shellCardActivatedIcon);
        this.shellCardActivationActivateButton = root.findViewById(R.id.shellCardActivationActivateButton);
        this.shellCardActivationActivateSwitch = root.findViewById(R.id.shellCardActivationActivateSwitch);
        this.shellCardActivationSwitchProgressBar = root.findViewById(R.id.shellCardActivationSwitchProgressBar);
        this.shellCardActivationBottomDivider = root.findViewById(R.id.shellCardActivationBottomDivider);
    }

    public static CardActivationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which the cast to
        // LinearLayout needs; passing true would return parent instead.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.card_activation, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent fails here. With false, the parent only
            // supplies layout params.
            parent.addView(root);
        }
        return new CardActivationBinding(root);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
