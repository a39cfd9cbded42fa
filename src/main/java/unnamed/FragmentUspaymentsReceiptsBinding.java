/*
 * Inflates the receipts layout, then the private constructor finds under the FrameLayout root the
 * header texts, the receipt list, a loading container and loader, and an error container and
 * full-screen dialog; inflate is the only way to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.progressbar.ShellProgressBar;
import com.telnono.b2c.designsystem.textview.ShellTextView;

/** The views of fragment_uspayments_receipts (ReceiptsFragment): header, list, loader and error dialog. */
public final class FragmentUspaymentsReceiptsBinding implements ViewBinding {
    public final FrameLayout root;
    public final ShellTextView receiptsTitle;
    public final ShellTextView receiptsSubTitle;
    public final RecyclerView receiptsList;
    /**
     * The loading and error containers are FrameLayouts held apart from the loader and dialog, so
     * each can be reached on its own.
     */
    public final FrameLayout receiptsLoadingView;
    public final ShellProgressBar receiptsLoader;
    public final FrameLayout receiptsListErrorView;
    public final ShellFSDialog receiptsListErrorScreenDialog;

    private FragmentUspaymentsReceiptsBinding(FrameLayout root) {
        this.root = root;
        // findViewById yields null for an id the layout lacks and throws ClassCastException if the
        // view's type differs from the field's.
        this.receiptsTitle = root.findViewById(R.id.receiptsTitle);
        this.receiptsSubTitle = root.findViewById(R.id.receiptsSubTitle);
        this.receiptsList = root.findViewById(R.id.receiptsList);
        this.receiptsLoadingView = root.findViewById(R.id.receiptsLoadingView);
        this.receiptsLoader = root.findViewById(R.id.receiptsLoader);
        this.receiptsListErrorView = root.findViewById(R.id.receiptsListErrorView);
        this.receiptsListErrorScreenDialog = root.findViewById(R.id.receiptsListErrorScreenDialog);
    }

    public static FragmentUspaymentsReceiptsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast fails before any lookup if the root isn't a FrameLayout; parent must be
        // non-null when attaching.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.fragment_uspayments_receipts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentUspaymentsReceiptsBinding(root);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
