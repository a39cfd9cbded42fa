// Stand-in for the Samsung Pay SDK (not served by any registry): only the members this app calls; Samsung Pay is never available and payments are declined.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

public class AmountBoxControl extends SheetControl {
    public AmountBoxControl(String controlId, String currencyCode) {
        super(controlId);
    }

    /** The amount is shown on Samsung Pay's sheet, which is not here. */
    public void setAmountTotal(double amountTotal, String displayOption) {
    }
}
