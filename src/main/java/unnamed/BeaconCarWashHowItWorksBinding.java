/*
 * bind takes a view that was inflated elsewhere and casts it to LinearLayout, so any other root
 * type throws ClassCastException. It then looks up the top bar and the container by id once; a
 * missing id leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of activity_beacon_car_wash_how_it_works: the top bar and the rows' container. */
public final class BeaconCarWashHowItWorksBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar topBar;
    public final LinearLayout container;

    private BeaconCarWashHowItWorksBinding(LinearLayout root) {
        this.root = root;
        this.topBar = root.findViewById(R.id.topBar);
        this.container = root.findViewById(R.id.container);
    }

    public static BeaconCarWashHowItWorksBinding bind(View view) {
        return new BeaconCarWashHowItWorksBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
