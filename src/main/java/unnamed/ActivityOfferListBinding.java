/*
 * Inflates the offer list screen, binding a top bar, a RecyclerView and a ProgressBar under a
 * LinearLayout root. inflate creates the layout with no parent, casts the root and passes it to
 * the private constructor, which resolves the three children once. getRoot returns the root typed
 * as View.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_offer_list. */
public final class ActivityOfferListBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar offerListShellTopBar;
    /**
     * No adapter is attached here, so the list shows items only after a caller supplies one.
     */
    public final RecyclerView offerListRecyclerView;
    public final ProgressBar offerListLoadingView;

    private ActivityOfferListBinding(LinearLayout root) {
        this.root = root;
        this.offerListShellTopBar = root.findViewById(R.id.offerListShellTopBar);
        this.offerListRecyclerView = root.findViewById(R.id.offerListRecyclerView);
        this.offerListLoadingView = root.findViewById(R.id.offerListLoadingView);
    }

    public static ActivityOfferListBinding inflate(LayoutInflater inflater) {
        return new ActivityOfferListBinding((LinearLayout) inflater.inflate(R.layout.activity_offer_list, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
