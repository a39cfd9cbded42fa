package unnamed;

import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetUpdatedListener;

/**
 * The Samsung Pay sheet's billing address control listener (SamsungPayClient): the sheet, updated
 * with the address the user chose, is handed back to the payment manager. Declared nowhere: written
 * from its caller.
 */
public final class BillingAddressUpdatedListener implements SheetUpdatedListener {
    public final PaymentManager paymentManager;

    public BillingAddressUpdatedListener(PaymentManager paymentManager) {
        this.paymentManager = paymentManager;
    }

    @Override
    public void onResult(String updatedControlId, CustomSheet customSheet) {
        paymentManager.updateSheet(customSheet);
    }
}
