/*
 * Gives typed access to the Google Pay button layout's root view and its icon, found by id in an
 * already inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;

/**
 * View binding of R.layout.layout_google_pay_button, the button included in the Google Pay
 * primary button.
 */
public final class LayoutGooglePayButtonBinding implements ViewBinding {
    public final View rootView;
    public final ImageView googlePayIcon;

    public LayoutGooglePayButtonBinding(View rootView, ImageView googlePayIcon) {
        this.rootView = rootView;
        this.googlePayIcon = googlePayIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutGooglePayButtonBinding bind(View view) {
        // The view passed in becomes the root; findViewById answers null when it holds no
        // googlePayIcon.
        return new LayoutGooglePayButtonBinding(view, view.findViewById(R.id.googlePayIcon));
    }
}
