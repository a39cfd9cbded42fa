package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.label.ShellLabel;

/**
 * View binding of R.layout.shell_currency_tracker, a merge layout inflated into the currency
 * tracker (declared nowhere; written from ShellCurrencyTracker and the home tab, which read these
 * views): background, mini label, points with their unit, divider, info text, and the loader that
 * stands in for the value group while the amount loads.
 */
public final class ShellCurrencyTrackerBinding implements ViewBinding {
    public final ViewGroup rootView;
    public final ImageView backgroundTracker;
    public final ShellLabel miniLabelTracker;
    public final TextView currencyTrackerPoints;
    public final TextView unitTrackerText;
    public final View currencyTrackerDivider;
    public final TextView currencyTrackerText;
    public final Group currencyInfoGroup;
    public final ShellLottieView shellCurrencyLoader;

    public ShellCurrencyTrackerBinding(ViewGroup rootView, ImageView backgroundTracker, ShellLabel miniLabelTracker,
            TextView currencyTrackerPoints, TextView unitTrackerText, View currencyTrackerDivider,
            TextView currencyTrackerText, Group currencyInfoGroup, ShellLottieView shellCurrencyLoader) {
        this.rootView = rootView;
        this.backgroundTracker = backgroundTracker;
        this.miniLabelTracker = miniLabelTracker;
        this.currencyTrackerPoints = currencyTrackerPoints;
        this.unitTrackerText = unitTrackerText;
        this.currencyTrackerDivider = currencyTrackerDivider;
        this.currencyTrackerText = currencyTrackerText;
        this.currencyInfoGroup = currencyInfoGroup;
        this.shellCurrencyLoader = shellCurrencyLoader;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Inflates the merge layout into parent and binds its views. */
    public static ShellCurrencyTrackerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.shell_currency_tracker, parent, true);
        return new ShellCurrencyTrackerBinding(parent,
                parent.findViewById(R.id.backgroundTracker),
                parent.findViewById(R.id.miniLabelTracker),
                parent.findViewById(R.id.currencyTrackerPoints),
                parent.findViewById(R.id.unitTrackerText),
                parent.findViewById(R.id.currencyTrackerDivider),
                parent.findViewById(R.id.currencyTrackerText),
                parent.findViewById(R.id.currencyInfoGroup),
                parent.findViewById(R.id.shellCurrencyLoader));
    }
}
