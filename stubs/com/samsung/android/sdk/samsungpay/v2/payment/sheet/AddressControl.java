// Stand-in for the Samsung Pay SDK (not served by any registry): only the members this app calls; Samsung Pay is never available and payments are declined.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

public class AddressControl extends SheetControl {
    private CustomSheetPaymentInfo.Address address;

    public AddressControl(String controlId, SheetItemType sheetItemType) {
        super(controlId);
    }

    /** The title and the listener belong to Samsung Pay's sheet, which is not here. */
    public void setAddressTitle(String addressTitle) {
    }

    public void setSheetUpdatedListener(SheetUpdatedListener listener) {
    }

    public void setAddress(CustomSheetPaymentInfo.Address address) {
        this.address = address;
    }

    public CustomSheetPaymentInfo.Address getAddress() {
        return address;
    }
}
