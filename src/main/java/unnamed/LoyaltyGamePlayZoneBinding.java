/*
 * Inflates the play zone layout and looks up its top bar, scroll view, image, subtitle text and
 * games list once, keeping them as fields. Because the constructor is private, inflate is the only
 * way to get a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_loyalty_game_play_zone. */
public final class LoyaltyGamePlayZoneBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar topBar;
    public final NestedScrollView layout;
    public final ImageView imageView;
    public final ShellTextView textView;
    public final RecyclerView recyclerView;

    private LoyaltyGamePlayZoneBinding(LinearLayout root) {
        this.root = root;
        // Each lookup runs once against the inflated root; an id the layout lacks leaves its field
        // null.
        this.topBar = root.findViewById(R.id.loyaltyGamePlayZoneTopBar);
        this.layout = root.findViewById(R.id.loyaltyGamePlayZoneScrollView);
        this.imageView = root.findViewById(R.id.loyaltyGamePlayZoneImage);
        this.textView = root.findViewById(R.id.loyaltyGamePlayZoneSubtitle);
        this.recyclerView = root.findViewById(R.id.loyaltyGamePlayZoneGames);
    }

    public static LoyaltyGamePlayZoneBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the layout's own top view is returned, and the
        // cast requires it to be a LinearLayout; attaching it is left to the caller.
        return new LoyaltyGamePlayZoneBinding((LinearLayout) inflater.inflate(R.layout.activity_loyalty_game_play_zone, null, false));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
