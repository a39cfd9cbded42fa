/*
 * Declares a final class that implements the install-referrer state listener interface.
 */
package unnamed;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;

public final class InstallReferrerCallback implements InstallReferrerStateListener {
}
