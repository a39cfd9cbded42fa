/*
 * Binds the views of the US payments receipt. These are the address, merchant and date rows,
 * containers for fuel, car wash and discount items, the summary rows from subtotal to total
 * savings, and the payment method, invoice and auth rows. inflate creates the layout under a
 * LinearLayout root, and the private constructor resolves each view once by id, so callers read
 * these fields instead of searching the tree.
 */
package com.telnono.fireblade.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_uspayments_receipt (the US payments receipt). */
public final class FragmentUspaymentsReceiptBinding implements ViewBinding {
    /**
     * The layout's root. inflate casts it to LinearLayout, so the layout's top element must be
     * one.
     */
    public final LinearLayout root;
    public final ShellTopBar usPaymentsReceiptTopBar;
    public final ShellListComponent usPaymentsReceiptAddress;
    public final ShellListComponent usPaymentsReceiptMerchant;
    public final ShellListComponent usPaymentsReceiptCarWashDate;
    public final ShellListComponent usPaymentsReceiptDate;
    /**
     * A LinearLayout group rather than a single row, unlike the non-fuel items below it.
     */
    public final LinearLayout usPaymentsReceiptFuelItemsContainer;
    public final ShellListComponent usPaymentsReceiptNonFuelItems;
    /**
     * The car wash section has an outer container and an inner items container, held here as two
     * separate views.
     */
    public final LinearLayout usPaymentsReceiptCarwashContainer;
    public final LinearLayout usPaymentsReceiptCarwashItemsContainer;
    /**
     * Typed as a plain View, so only View calls such as visibility changes apply to it.
     */
    public final View usPaymentsReceiptItemsDivider;
    public final ShellListComponent usPaymentsReceiptSummarySubtotal;
    public final LinearLayout usPaymentsReceiptDiscountsContainer;
    public final ShellListComponent usPaymentsReceiptDiscountsItem;
    public final ShellListComponent usPaymentsReceiptSummaryTaxes;
    public final ShellListComponent usPaymentsReceiptAirMilesCashUsed;
    public final ShellListComponent usPaymentsReceiptSummaryTotalPaid;
    public final View usPaymentsReceiptIconDivider;
    /**
     * An ImageView, the only image in this binding.
     */
    public final ImageView usPaymentsReceiptFuelRewardsIcon;
    public final ShellListComponent usPaymentsReceiptSummaryTotalSavings;
    public final ShellListComponent usPaymentsReceiptPaymentMethod;
    public final ShellListComponent usPaymentsReceiptInvoice;
    public final ShellListComponent usPaymentsReceiptAuth;

    private FragmentUspaymentsReceiptBinding(LinearLayout root) {
        this.root = root;
        // Each findViewById looks through the root and all its descendants and returns null for an
        // absent id. The constructor keeps such a null rather than failing.
        this.usPaymentsReceiptTopBar = root.findViewById(R.id.usPaymentsReceiptTopBar);
        this.usPaymentsReceiptAddress = root.findViewById(R.id.usPaymentsReceiptAddress);
        this.usPaymentsReceiptMerchant = root.findViewById(R.id.usPaymentsReceiptMerchant);
        this.usPaymentsReceiptCarWashDate = root.findViewById(R.id.usPaymentsReceiptCarWashDate);
        this.usPaymentsReceiptDate = root.findViewById(R.id.usPaymentsReceiptDate);
        this.usPaymentsReceiptFuelItemsContainer = root.findViewById(R.id.usPaymentsReceiptFuelItemsContainer);
        this.usPaymentsReceiptNonFuelItems = root.findViewById(R.id.usPaymentsReceiptNonFuelItems);
        this.usPaymentsReceiptCarwashContainer = root.findViewById(R.id.usPaymentsReceiptCarwashContainer);
        this.usPaymentsReceiptCarwashItemsContainer = root.findViewById(R.id.usPaymentsReceiptCarwashItemsContainer);
        this.usPaymentsReceiptItemsDivider = root.findViewById(R.id.usPaymentsReceiptItemsDivider);
        this.usPaymentsReceiptSummarySubtotal = root.findViewById(R.id.usPaymentsReceiptSummarySubtotal);
        this.usPaymentsReceiptDiscountsContainer = root.findViewById(R.id.usPaymentsReceiptDiscountsContainer);
        this.usPaymentsReceiptDiscountsItem = root.findViewById(R.id.usPaymentsReceiptDiscountsItem);
        this.usPaymentsReceiptSummaryTaxes = root.findViewById(R.id.usPaymentsReceiptSummaryTaxes);
        this.usPaymentsReceiptAirMilesCashUsed = root.findViewById(R.id.usPaymentsReceiptAirMilesCashUsed);
        this.usPaymentsReceiptSummaryTotalPaid = root.findViewById(R.id.usPaymentsReceiptSummaryTotalPaid);
        this.usPaymentsReceiptIconDivider = root.findViewById(R.id.usPaymentsReceiptIconDivider);
        this.usPaymentsReceiptFuelRewardsIcon = root.findViewById(R.id.usPaymentsReceiptFuelRewardsIcon);
        this.usPaymentsReceiptSummaryTotalSavings = root.findViewById(R.id.usPaymentsReceiptSummaryTotalSavings);
        this.usPaymentsReceiptPaymentMethod = root.findViewById(R.id.usPaymentsReceiptPaymentMethod);
        this.usPaymentsReceiptInvoice = root.findViewById(R.id.usPaymentsReceiptInvoice);
        this.usPaymentsReceiptAuth = root.findViewById(R.id.usPaymentsReceiptAuth);
    }

    public static FragmentUspaymentsReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned view is the layout's root, then added to
        // parent only when asked. parent must not be null in that case.
        View view = inflater.inflate(R.layout.fragment_uspayments_receipt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentUspaymentsReceiptBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        // The same object as the root field.
        return this.root;
    }
}
