// Stand-in for the Huawei install referrer API (not served by any registry): only what this app uses.
package com.huawei.hms.ads.installreferrer.api;

/** The app's listener declares no callbacks; nothing here calls it. */
public interface InstallReferrerStateListener {
}
