/*
 * Holds the app tour screen's views, looked up once by id from a freshly inflated LinearLayout
 * root; inflate is the only way to build one.
 */
package com.shell.sitibv.motorist.america.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_app_tour. */
public final class ActivityAppTourBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar appTourTopBar;
    public final RecyclerView appTourRecyclerView;

    /**
     * findViewById searches the root and all its descendants; an id absent from the layout leaves
     * its field null.
     */
    private ActivityAppTourBinding(LinearLayout root) {
        this.root = root;
        this.appTourTopBar = root.findViewById(R.id.appTourTopBar);
        this.appTourRecyclerView = root.findViewById(R.id.appTourRecyclerView);
    }

    /**
     * No parent is given, so the LinearLayout's own layout_ attributes are not applied when it is
     * inflated.
     */
    public static ActivityAppTourBinding inflate(LayoutInflater inflater) {
        return new ActivityAppTourBinding((LinearLayout) inflater.inflate(R.layout.activity_app_tour, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
