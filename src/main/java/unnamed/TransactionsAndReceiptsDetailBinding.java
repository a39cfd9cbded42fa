/*
 * Holds the views of the receipt detail layout. inflate builds the layout without a parent and
 * hands its root to the private constructor. The constructor finds every child view once by id and
 * keeps it in a public field for the screen to fill. The fields cover the top bar, the scrolling
 * area, the date, address and payment rows, the item and savings containers, the discount,
 * subtotal, taxes and total rows, the miles row and the footer.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** The views of transactions_and_receipts_detail. */
public final class TransactionsAndReceiptsDetailBinding implements ViewBinding {
    /**
     * This is also the view getRoot returns, and it must be a LinearLayout because inflate casts
     * to it.
     */
    public final LinearLayout root;
    public final ShellTopBar transactionsAndReceiptsTopBar;
    public final NestedScrollView transactionDetailScrollView;
    public final ShellListComponent receiptDetailLCDate;
    public final ShellListComponent receiptDetailLCAddress;
    public final ShellListDivider receiptDetailDividerPaymentMethod;
    public final ShellListComponent receiptDetailLCAPayment;
    public final ShellListDivider receiptDetailDividerDetailsItems;
    public final LinearLayout receiptDetailItemsDetailDynamicContainer;
    public final LinearLayout receiptDetailSavingsDynamicContainer;
    public final ShellListDivider receiptDetailDividerSummary;
    public final ShellListComponent receiptDetailLCTotalDiscounts;
    public final ShellListComponent receiptDetailLCSubTotal;
    public final ShellListComponent receiptDetailLCTaxes;
    public final ShellListDivider receiptDetailDividerTotal;
    public final ShellListComponent receiptDetailLCTotal;
    public final ShellListComponent receiptDetailLCAirmilesCashMilesUsed;
    public final ShellTextView receiptDetailFuelTaxesMessage;
    public final ShellTextView receiptDetailWarning;
    public final ImageView receiptDetailFooterIcon;
    public final ShellTextView receiptDetailFooterText;

    /**
     * The constructor is private, so inflate is the only way in, which ties every instance to this
     * one layout.
     */
    private TransactionsAndReceiptsDetailBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null when an id is absent from the layout, so a renamed id shows up
        // as a null field rather than failing at construction.
        this.transactionsAndReceiptsTopBar = root.findViewById(R.id.transactionsAndReceiptsTopBar);
        this.transactionDetailScrollView = root.findViewById(R.id.transactionDetailScrollView);
        this.receiptDetailLCDate = root.findViewById(R.id.receiptDetailLCDate);
        this.receiptDetailLCAddress = root.findViewById(R.id.receiptDetailLCAddress);
        this.receiptDetailDividerPaymentMethod = root.findViewById(R.id.receiptDetailDividerPaymentMethod);
        this.receiptDetailLCAPayment = root.findViewById(R.id.receiptDetailLCAPayment);
        this.receiptDetailDividerDetailsItems = root.findViewById(R.id.receiptDetailDividerDetailsItems);
        this.receiptDetailItemsDetailDynamicContainer = root.findViewById(R.id.receiptDetailItemsDetailDynamicContainer);
        this.receiptDetailSavingsDynamicContainer = root.findViewById(R.id.receiptDetailSavingsDynamicContainer);
        this.receiptDetailDividerSummary = root.findViewById(R.id.receiptDetailDividerSummary);
        this.receiptDetailLCTotalDiscounts = root.findViewById(R.id.receiptDetailLCTotalDiscounts);
        this.receiptDetailLCSubTotal = root.findViewById(R.id.receiptDetailLCSubTotal);
        this.receiptDetailLCTaxes = root.findViewById(R.id.receiptDetailLCTaxes);
        this.receiptDetailDividerTotal = root.findViewById(R.id.receiptDetailDividerTotal);
        this.receiptDetailLCTotal = root.findViewById(R.id.receiptDetailLCTotal);
        this.receiptDetailLCAirmilesCashMilesUsed = root.findViewById(R.id.receiptDetailLCAirmilesCashMilesUsed);
        this.receiptDetailFuelTaxesMessage = root.findViewById(R.id.receiptDetailFuelTaxesMessage);
        this.receiptDetailWarning = root.findViewById(R.id.receiptDetailWarning);
        this.receiptDetailFooterIcon = root.findViewById(R.id.receiptDetailFooterIcon);
        this.receiptDetailFooterText = root.findViewById(R.id.receiptDetailFooterText);
    }

    public static TransactionsAndReceiptsDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into layout params and
        // the view comes back unattached; a layout whose root is not a LinearLayout makes the cast
        // throw ClassCastException.
        return new TransactionsAndReceiptsDetailBinding((LinearLayout) inflater.inflate(R.layout.transactions_and_receipts_detail, null, false));
    }

    @Override
    public LinearLayout getRoot() {
        // The covariant return gives callers the LinearLayout type without a cast, while
        // ViewBinding users still see a View.
        return root;
    }
}
