/*
 * Holds the receipts screen's views: a top bar over a frame container, both found by id in a
 * LinearLayout root built by inflate.
 */
package com.shell.sitibv.motorist.america.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_receipts. */
public final class ActivityReceiptsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar receiptsTopBar;
    public final FrameLayout receiptsContainerView;

    private ActivityReceiptsBinding(LinearLayout root) {
        this.root = root;
        this.receiptsTopBar = root.findViewById(R.id.receiptsTopBar);
        this.receiptsContainerView = root.findViewById(R.id.receiptsContainerView);
    }

    public static ActivityReceiptsBinding inflate(LayoutInflater inflater) {
        // The cast fails with ClassCastException if the layout's root is not a LinearLayout; with
        // no parent, the root's layout_ attributes are ignored.
        return new ActivityReceiptsBinding((LinearLayout) inflater.inflate(R.layout.activity_receipts, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
