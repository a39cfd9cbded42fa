/*
 * Binds the extended floating action button layout after the caller has inflated it. bind takes
 * the card at the layout root and looks up its inner layout, image container, icon, animation and
 * text beneath it, keeping each in a field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.layout_fab_component: the card, its icon or animation and its text.
 */
public final class ShellFabBinding implements ViewBinding {
    /**
     * The root card, which getRoot returns typed as MaterialCardView.
     */
    public final MaterialCardView extendedFabCard;
    public final RelativeLayout extendedFabLayout;
    public final FrameLayout extendedFabImageContainer;
    public final ShellIcon extendedFabIcon;
    public final ShellLottieView extendedFabLottie;
    public final ShellTextView extendedFabText;

    /**
     * Assigns the arguments directly without any checks, so a null argument stays null in its
     * field.
     */
    public ShellFabBinding(MaterialCardView extendedFabCard, RelativeLayout extendedFabLayout,
            FrameLayout extendedFabImageContainer, ShellIcon extendedFabIcon, ShellLottieView extendedFabLottie,
            ShellTextView extendedFabText) {
        this.extendedFabCard = extendedFabCard;
        this.extendedFabLayout = extendedFabLayout;
        this.extendedFabImageContainer = extendedFabImageContainer;
        this.extendedFabIcon = extendedFabIcon;
        this.extendedFabLottie = extendedFabLottie;
        this.extendedFabText = extendedFabText;
    }

    @Override
    public MaterialCardView getRoot() {
        return extendedFabCard;
    }

    /**
     * view must be the MaterialCardView root, or the cast throws ClassCastException. The children
     * are found by id below it, and each missing id leaves its field null.
     */
    public static ShellFabBinding bind(View view) {
        return new ShellFabBinding((MaterialCardView) view,
                view.findViewById(R.id.extendedFabLayout),
                view.findViewById(R.id.extendedFabImageContainer),
                view.findViewById(R.id.extendedFabIcon),
                view.findViewById(R.id.extendedFabLottie),
                view.findViewById(R.id.extendedFabText));
    }
}
