/*
 * Inflates the enter pass layout and keeps its root, top bar, pass code field and submit button
 * for direct access.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.edittext.ShellIconEditText;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.car_wash_enter_pass: top bar, the pass code field and its submit button.
 */
public final class CarWashEnterPassBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar beaconCarWashEnterPassTopBar;
    public final ShellIconEditText beaconCarWashEnterPassEditText;
    public final ShellPrimaryButton beaconCarWashEnterPassSelectButton;

    public CarWashEnterPassBinding(LinearLayout rootView, ShellTopBar topBar, ShellIconEditText editText, ShellPrimaryButton selectButton) {
        this.rootView = rootView;
        this.beaconCarWashEnterPassTopBar = topBar;
        this.beaconCarWashEnterPassEditText = editText;
        this.beaconCarWashEnterPassSelectButton = selectButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CarWashEnterPassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false and added by hand below, so the parent
        // only lends its layout params; when attachToParent is true, the parent must not be null.
        View root = inflater.inflate(R.layout.car_wash_enter_pass, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast to LinearLayout, and the findViewById results are passed on unchecked,
        // so a layout missing one of the three ids gives a null field rather than an error here.
        return new CarWashEnterPassBinding((LinearLayout) root,
                root.findViewById(R.id.beaconCarWashEnterPassTopBar),
                root.findViewById(R.id.beaconCarWashEnterPassEditText),
                root.findViewById(R.id.beaconCarWashEnterPassSelectButton));
    }
}
