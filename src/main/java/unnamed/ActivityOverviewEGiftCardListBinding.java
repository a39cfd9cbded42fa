/*
 * Binds the eGift card list layout: a LinearLayout root holding a top bar, a RecyclerView of cards
 * and a buy button. inflate creates the view tree with no parent and passes its root to bind. bind
 * looks up the three children by id in a fixed order and throws as soon as one is missing, so a
 * binding it returns always has all four fields set. Callers then use the public fields, and
 * getRoot supplies the view to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.activity_overview_egift_card_list (declared nowhere; written from
 * OverviewEGiftCardsListActivity, the eGift card list, with the views it binds).
 */
public final class ActivityOverviewEGiftCardListBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; bind throws ClassCastException if the
     * layout's root is any other type.
     */
    public final LinearLayout rootView;
    public final ShellTopBar overviewEGiftCardListTopBar;
    public final RecyclerView overviewEGiftCardListRv;
    public final ShellPrimaryButton overviewEGiftCardListBuyButton;

    /**
     * Stores the views as given, with no checks; bind is the path that makes sure none of them is
     * null.
     */
    public ActivityOverviewEGiftCardListBinding(LinearLayout rootView, ShellTopBar topBar, RecyclerView list, ShellPrimaryButton buyButton) {
        this.rootView = rootView;
        this.overviewEGiftCardListTopBar = topBar;
        this.overviewEGiftCardListRv = list;
        this.overviewEGiftCardListBuyButton = buyButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOverviewEGiftCardListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params generated from a container, and the
        // caller must attach it itself (for example through setContentView(getRoot())).
        return bind(inflater.inflate(R.layout.activity_overview_egift_card_list, null, false));
    }

    public static ActivityOverviewEGiftCardListBinding bind(View root) {
        // id is reassigned before each lookup so that, after a failed lookup, it still holds the
        // id that failed. Example: top bar and list are found but the buy button is not, so the
        // exception below names overviewEGiftCardListBuyButton.
        int id = R.id.overviewEGiftCardListTopBar;
        ShellTopBar topBar = ViewBindings.findChildViewById(root, id);
        if (topBar != null) {
            id = R.id.overviewEGiftCardListRv;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list != null) {
                id = R.id.overviewEGiftCardListBuyButton;
                ShellPrimaryButton buyButton = ViewBindings.findChildViewById(root, id);
                if (buyButton != null) {
                    return new ActivityOverviewEGiftCardListBinding((LinearLayout) root, topBar, list, buyButton);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
