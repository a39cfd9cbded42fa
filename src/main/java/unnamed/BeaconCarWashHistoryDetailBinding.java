/*
 * Binds the history detail layout. inflate builds the view tree and optionally attaches it to the
 * parent. The constructor then looks up the top bar, code, subtitle, category and timeline views
 * by id once, so the fragment can read them as fields. getRoot hands back the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_beacon_car_wash_history_detail. */
public final class BeaconCarWashHistoryDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar beaconCarWashHistoryDetailTopBar;
    public final TextView beaconCarWashHistoryDetailCode;
    public final TextView beaconCarWashHistoryDetailSubtitle;
    public final TextView beaconCarWashHistoryDetailCategory;
    public final LinearLayout beaconCarWashHistoryDetailTimeline;

    /**
     * findViewById returns null for an id the layout lacks, which leaves that field null instead
     * of failing here.
     */
    private BeaconCarWashHistoryDetailBinding(LinearLayout root) {
        this.root = root;
        this.beaconCarWashHistoryDetailTopBar = root.findViewById(R.id.beaconCarWashHistoryDetailTopBar);
        this.beaconCarWashHistoryDetailCode = root.findViewById(R.id.beaconCarWashHistoryDetailCode);
        this.beaconCarWashHistoryDetailSubtitle = root.findViewById(R.id.beaconCarWashHistoryDetailSubtitle);
        this.beaconCarWashHistoryDetailCategory = root.findViewById(R.id.beaconCarWashHistoryDetailCategory);
        this.beaconCarWashHistoryDetailTimeline = root.findViewById(R.id.beaconCarWashHistoryDetailTimeline);
    }

    public static BeaconCarWashHistoryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is the layout root itself, which
        // the cast below needs. Attaching is done by addView, which needs a non-null parent when
        // the flag is true.
        View view = inflater.inflate(R.layout.fragment_beacon_car_wash_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new BeaconCarWashHistoryDetailBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
