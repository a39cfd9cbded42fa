// Stand-in for the Samsung Pay SDK (not served by any registry): only the members this app calls; Samsung Pay is never available and payments are declined.
package com.samsung.android.sdk.samsungpay.v2;

import android.content.Context;

public abstract class SpaySdk {
    /** Status code: Samsung Pay is not supported on this device. */
    public static final int SPAY_NOT_SUPPORTED = 0;
    /** Error code: the user or the service declined the operation. */
    public static final int ERROR_USER_CANCELED = -7;

    public enum Brand {
        AMERICANEXPRESS,
        MASTERCARD,
        VISA,
        DISCOVER,
        CHINAUNIONPAY
    }

    public enum ServiceType {
        INAPP_PAYMENT
    }

    protected SpaySdk(Context context, PartnerInfo partnerInfo) {
    }
}
