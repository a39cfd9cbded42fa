/*
 * Binds the transactions and receipts layout: a LinearLayout root with a top bar, a main
 * LinearLayout container, a SwipeRefreshLayout, an infinite scroll list, a previous button and a
 * full-screen dialog. inflate creates the tree with no parent, and the private constructor looks
 * up each child once by id. Nothing is checked, so a missing id leaves its field null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.telnono.b2c.designsystem.list.infiniteScroll.ShellInfiniteScrollList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.dialogs.ShellFSDialog;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of activity_transactions_and_receipts. */
public final class ActivityTransactionsAndReceiptsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar transactionsAndReceiptsTopBar;
    public final LinearLayout transactionsAndReceiptsMainContainer;
    /**
     * This field and the list below have no transactionsAndReceipts prefix in their ids, unlike
     * the others, so a search by that prefix misses them.
     */
    public final SwipeRefreshLayout pullToRefresh;
    public final ShellInfiniteScrollList rvTransactionsAndReceipts;
    public final ShellPrimaryButton btnTransactionsAndReceiptsPreviousButton;
    public final ShellFSDialog transactionsAndReceiptsFSDialog;

    /**
     * Fields are final and set only here, so a binding always points at the views from one
     * inflation.
     */
    private ActivityTransactionsAndReceiptsBinding(LinearLayout root) {
        this.root = root;
        this.transactionsAndReceiptsTopBar = root.findViewById(R.id.transactionsAndReceiptsTopBar);
        this.transactionsAndReceiptsMainContainer = root.findViewById(R.id.transactionsAndReceiptsMainContainer);
        this.pullToRefresh = root.findViewById(R.id.pullToRefresh);
        this.rvTransactionsAndReceipts = root.findViewById(R.id.rvTransactionsAndReceipts);
        this.btnTransactionsAndReceiptsPreviousButton = root.findViewById(R.id.btnTransactionsAndReceiptsPreviousButton);
        this.transactionsAndReceiptsFSDialog = root.findViewById(R.id.transactionsAndReceiptsFSDialog);
    }

    public static ActivityTransactionsAndReceiptsBinding inflate(LayoutInflater inflater) {
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityTransactionsAndReceiptsBinding((LinearLayout) inflater.inflate(R.layout.activity_transactions_and_receipts, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
