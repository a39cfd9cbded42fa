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

    public PaymentManager(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    /** The sheet is Samsung Pay's, which is not here: an update shows nowhere. */
    public void updateSheet(CustomSheet customSheet) {
    }

    /** Unless a test approved it, the listener hears a failure (declined). */
    public void startInAppPayWithCustomSheet(CustomSheetPaymentInfo info, CustomSheetTransactionInfoListener listener) {
        String[] answer = approved;
        if (answer == null) {
            listener.onFailure(ERROR_USER_CANCELED, new Bundle());
            return;
        }
        for (SheetControl control : info.getCustomSheet().getSheetControls()) {
            if (control instanceof AddressControl) {
                ((AddressControl) control).setAddress(new CustomSheetPaymentInfo.Address(answer[1]));
            }
        }
        listener.onSuccess(info, answer[0], new Bundle());
    }
}
