// Stand-in for the Samsung Pay SDK (not served by any registry): only the members this app calls; Samsung Pay is never available and payments are declined.
package com.samsung.android.sdk.samsungpay.v2;

import android.os.Bundle;

/** The partner's service id and data: nothing here reads them. */
public class PartnerInfo {
    public PartnerInfo(String serviceId, Bundle data) {
    }
}
