// Stand-in for the Samsung Pay SDK (not served by any registry): only the members this app calls; Samsung Pay is never available and payments are declined.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet;

import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo;

public class AddressControl extends SheetControl {
    private final SheetItemType sheetItemType;
    private String addressTitle;
    private SheetUpdatedListener sheetUpdatedListener;
    private CustomSheetPaymentInfo.Address address;

    public AddressControl(String controlId, SheetItemType sheetItemType) {
        super(controlId);
        this.sheetItemType = sheetItemType;
    }

    public SheetItemType getSheetItemType() {
        return sheetItemType;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setSheetUpdatedListener(SheetUpdatedListener listener) {
        this.sheetUpdatedListener = listener;
    }

    public void setAddress(CustomSheetPaymentInfo.Address address) {
        this.address = address;
    }

    public CustomSheetPaymentInfo.Address getAddress() {
        return address;
    }
}
