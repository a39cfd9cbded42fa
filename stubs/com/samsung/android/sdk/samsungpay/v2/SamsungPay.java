// Stand-in for the Samsung Pay SDK (not served by any registry): only the members this app calls; Samsung Pay is never available and payments are declined.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;
import android.os.Bundle;

public class SamsungPay extends SpaySdk {
    public SamsungPay(Context context, PartnerInfo partnerInfo) {
        super(context, partnerInfo);
    }

    /** There is no Samsung Pay here: the listener hears "not supported". */
    public void getSamsungPayStatus(StatusListener listener) {
        listener.onSuccess(SPAY_NOT_SUPPORTED, new Bundle());
    }
}
