// Stand-in for the Samsung Pay SDK (not served by any registry): only the members this app calls; Samsung Pay is never available and payments are declined
// unless a test's own call sets the card's answer (approved).
package com.samsung.android.sdk.samsungpay.v2.payment;

import android.content.Context;
import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.PartnerInfo;
import com.samsung.android.sdk.samsungpay.v2.SpaySdk;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AddressControl;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet;
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.SheetControl;

public class PaymentManager extends SpaySdk {
    public interface CustomSheetTransactionInfoListener {
        void onCardInfoUpdated(CardInfo cardInfo, CustomSheet customSheet);

        void onSuccess(CustomSheetPaymentInfo customSheetPaymentInfo, String paymentCredential, Bundle extraPaymentData);

        void onFailure(int errorCode, Bundle errorData);
    }

    /** Set by a test: the payment credential and the billing postal code the sheet answers with. */
    public static String[] approved;

    private CustomSheet sheet;

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    /** Keeps the sheet as updated. */
    public void updateSheet(CustomSheet customSheet) {
        this.sheet = customSheet;
    }

    /** Unless a test approved it, the listener hears a failure (declined). */
    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, CustomSheetTransactionInfoListener listener) {
        this.sheet = info.getCustomSheet();
        String[] answer = approved;
        if (answer == null) {
            listener.onFailure(ERROR_USER_CANCELED, new Bundle());
            return;
        }
        for (SheetControl control : sheet.getSheetControls()) {
            if (control instanceof AddressControl) {
                ((AddressControl) control).setAddress(new CustomSheetPaymentInfo.Address(answer[1]));
            }
        }
        listener.onSuccess(info, answer[0], new Bundle());
    }
}
