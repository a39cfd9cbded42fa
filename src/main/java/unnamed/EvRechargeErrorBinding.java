/*
 * Inflates ev_recharge_error and keeps its root frame and the full-screen dialog found by id,
 * which callers reach as fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.shell.sitibv.motorist.america.R;

/** The views of ev_recharge_error. */
public final class EvRechargeErrorBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellFSDialog dialog;

    private EvRechargeErrorBinding(FrameLayout root) {
        this.root = root;
        this.dialog = root.findViewById(R.id.dialog);
    }

    public static EvRechargeErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but never attached by the inflater; the view is added only when
        // attachToParent is true, so parent must then be non-null.
        View view = inflater.inflate(R.layout.ev_recharge_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new EvRechargeErrorBinding((FrameLayout) view);
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
