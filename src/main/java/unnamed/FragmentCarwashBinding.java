/*
 * Finds every view of the car wash home tab under one FrameLayout root and, while doing so, writes
 * the fixed titles of five modular cards and the add-wash button text from string resources.
 * Inflate is the usual entry; the public constructor does the same work for a root inflated
 * elsewhere. Because titles are set only in the constructor, each new binding resets them, and
 * later code may overwrite them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;
import com.telnono.b2c.designsystem.banner.ShellBannerTwoActions;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.card.ShellCardAction;
import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.fragment_carwash: the car wash home tab (declared nowhere; written from CarWashFragment):
 * the location banner, the nearest station's container with its cards, the subscription card, the start, washes,
 * find, help and history cards (modular cards read no layout attributes: their titles are set here), the add wash
 * button and the tab's full-screen dialog.
 */
public final class FragmentCarwashBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ScrollView carWashHome;
    public final ShellBannerTwoActions bannerTwoActions;
    public final LinearLayout nearbyStationContainer;
    public final ShellCardAction nearestStationCardAction;
    public final ShellCardModular nearbyStationCardModular;
    public final ShellCardModular checkSubscriptionButton;
    public final ShellCardModular startCarWashButton;
    public final ShellCardModular shellCardModularYourWashes;
    public final ShellPrimaryButton addBalanceButton;
    public final ShellCardModular findCarWashButton;
    public final ShellCardModular helpCarWashButton;
    public final ShellCardModular historyButton;
    public final ShellFSDialog carWashHomeDialog;

    /**
     * All lookups must run before the title calls below, which use the found views. A root missing
     * any of the six titled ids makes this constructor throw NullPointerException, while the other
     * seven fields may simply stay null.
     */
    public FragmentCarwashBinding(FrameLayout rootView) {
        this.rootView = rootView;
        this.carWashHome = rootView.findViewById(R.id.carWashHome);
        this.bannerTwoActions = rootView.findViewById(R.id.bannerTwoActions);
        this.nearbyStationContainer = rootView.findViewById(R.id.nearbyStationContainer);
        this.nearestStationCardAction = rootView.findViewById(R.id.nearestStationCardAction);
        this.nearbyStationCardModular = rootView.findViewById(R.id.nearbyStationCardModular);
        this.checkSubscriptionButton = rootView.findViewById(R.id.checkSubscriptionButton);
        this.startCarWashButton = rootView.findViewById(R.id.startCarWashButton);
        this.shellCardModularYourWashes = rootView.findViewById(R.id.shellCardModularYourWashes);
        this.addBalanceButton = rootView.findViewById(R.id.addBalanceButton);
        this.findCarWashButton = rootView.findViewById(R.id.findCarWashButton);
        this.helpCarWashButton = rootView.findViewById(R.id.helpCarWashButton);
        this.historyButton = rootView.findViewById(R.id.historyButton);
        this.carWashHomeDialog = rootView.findViewById(R.id.carWashHomeDialog);
        // Strings come from the root's resources, so they follow that context's locale and
        // configuration at the moment of binding; picking up a configuration change needs a new
        // binding.
        this.startCarWashButton.setTitle(rootView.getResources().getString(R.string.cwtab_start_car_wash));
        this.shellCardModularYourWashes.setTitle(rootView.getResources().getString(R.string.cwtab_your_washes));
        // The add button is a primary button, so its label goes through setText rather than
        // setTitle as on the cards.
        this.addBalanceButton.setText(rootView.getResources().getString(R.string.cwtab_add_wash));
        this.findCarWashButton.setTitle(rootView.getResources().getString(R.string.cwtab_find_car_wash));
        this.helpCarWashButton.setTitle(rootView.getResources().getString(R.string.cwtab_how_it_works));
        this.historyButton.setTitle(rootView.getResources().getString(R.string.cwtab_history));
    }

    public static FragmentCarwashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the manual addView below decides placement; a non-null
        // parent still provides layout parameters.
        View root = inflater.inflate(R.layout.fragment_carwash, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        // The layout root must be a FrameLayout or this cast throws.
        return new FragmentCarwashBinding((FrameLayout) root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
