/*
 * Inflates or wraps activity_carwash_details and finds its top bar and five text views by id in
 * bind, the one place that reads ids; both inflate overloads end in bind, and the constructor just
 * stores what it gets.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** View binding of R.layout.activity_carwash_details: the views the code binds. */
public final class CarwashDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar carwashDetailsTopBar;
    public final ShellTextView carwashDetailsTitleTextView;
    public final ShellTextView carwashDetailsStationNameTextView;
    public final ShellTextView carwashDetailsAddressTextView;
    public final ShellTextView carwashDetailsCodeTextView;
    public final ShellTextView carwashDetailsDateTextView;

    /**
     * Public, so a caller can also build it from views it already has; no argument is checked, so
     * any may be null.
     */
    public CarwashDetailsBinding(LinearLayout rootView, ShellTopBar carwashDetailsTopBar, ShellTextView carwashDetailsTitleTextView, ShellTextView carwashDetailsStationNameTextView, ShellTextView carwashDetailsAddressTextView, ShellTextView carwashDetailsCodeTextView, ShellTextView carwashDetailsDateTextView) {
        this.rootView = rootView;
        this.carwashDetailsTopBar = carwashDetailsTopBar;
        this.carwashDetailsTitleTextView = carwashDetailsTitleTextView;
        this.carwashDetailsStationNameTextView = carwashDetailsStationNameTextView;
        this.carwashDetailsAddressTextView = carwashDetailsAddressTextView;
        this.carwashDetailsCodeTextView = carwashDetailsCodeTextView;
        this.carwashDetailsDateTextView = carwashDetailsDateTextView;
    }

    public static CarwashDetailsBinding inflate(LayoutInflater inflater) {
        // No parent: the root gets no LayoutParams from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    public static CarwashDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding by hand still lets a non-null parent
        // generate the root's LayoutParams; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_carwash_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CarwashDetailsBinding bind(View root) {
        // The cast fails unless the root is a LinearLayout; an id the layout lacks leaves its
        // field null rather than failing here.
        return new CarwashDetailsBinding((LinearLayout) root,
                root.findViewById(R.id.carwashDetailsTopBar),
                root.findViewById(R.id.carwashDetailsTitleTextView),
                root.findViewById(R.id.carwashDetailsStationNameTextView),
                root.findViewById(R.id.carwashDetailsAddressTextView),
                root.findViewById(R.id.carwashDetailsCodeTextView),
                root.findViewById(R.id.carwashDetailsDateTextView));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
