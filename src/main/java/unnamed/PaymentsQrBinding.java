/*
 * View binding for the fragment_payments_qr layout. inflate builds the view tree, attaches it to
 * the parent if asked, and wraps it; the private constructor looks up each child by id once, so
 * callers read fields instead of calling findViewById.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_payments_qr. */
public final class PaymentsQrBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar paymentsQrTopBar;
    public final LinearLayout paymentsQrBanner;
    public final ImageView paymentsQrBannerIcon;
    public final TextView paymentsQrBannerText;
    public final TextView paymentsQrCode;
    public final ProgressBar paymentsQrProgress;

    /**
     * The lookups run once here. If the layout lacks one of these ids, that field stays null
     * rather than failing.
     */
    private PaymentsQrBinding(LinearLayout root) {
        this.root = root;
        this.paymentsQrTopBar = root.findViewById(R.id.paymentsQrTopBar);
        this.paymentsQrBanner = root.findViewById(R.id.paymentsQrBanner);
        this.paymentsQrBannerIcon = root.findViewById(R.id.paymentsQrBannerIcon);
        this.paymentsQrBannerText = root.findViewById(R.id.paymentsQrBannerText);
        this.paymentsQrCode = root.findViewById(R.id.paymentsQrCode);
        this.paymentsQrProgress = root.findViewById(R.id.paymentsQrProgress);
    }

    public static PaymentsQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout's own root, which is cast to
        // LinearLayout; parent still supplies its layout params.
        View view = inflater.inflate(R.layout.fragment_payments_qr, parent, false);
        if (attachToParent) {
            // Adding the view by hand keeps the value passed to the constructor the inflated root
            // rather than the parent.
            parent.addView(view);
        }
        return new PaymentsQrBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
