/*
 * Holds the scan pass screen's views as final fields: the caller finds the root and its four
 * children and passes them in, and this class does no lookups or inflation of its own.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/**
 * View binding of R.layout.fragment_beacon_scan_pass (CarWashScanPassFragment's inflater builds it).
 */
public final class CarWashScanPassBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellIcon carWashScanPassBackIcon;
    public final QRCodeReaderView carWashScanPassDecoderView;
    public final ShellFSDialog carWashScanPassLoadingView;
    public final ShellTextView carWashScanPassTertiaryButton;

    /**
     * Each argument is stored under the field with the carWashScanPass prefix, in the order back
     * icon, decoder, loading dialog, tertiary button.
     */
    public CarWashScanPassBinding(ConstraintLayout rootView, ShellIcon backIcon, QRCodeReaderView decoderView,
            ShellFSDialog loadingView, ShellTextView tertiaryButton) {
        this.rootView = rootView;
        this.carWashScanPassBackIcon = backIcon;
        this.carWashScanPassDecoderView = decoderView;
        this.carWashScanPassLoadingView = loadingView;
        this.carWashScanPassTertiaryButton = tertiaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
