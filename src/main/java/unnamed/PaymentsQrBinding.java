package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_payments_qr. */
public final class PaymentsQrBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar paymentsQrTopBar;

    private PaymentsQrBinding(LinearLayout root) {
        this.root = root;
        this.paymentsQrTopBar = root.findViewById(R.id.paymentsQrTopBar);
    }

    public static PaymentsQrBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_payments_qr, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new PaymentsQrBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
