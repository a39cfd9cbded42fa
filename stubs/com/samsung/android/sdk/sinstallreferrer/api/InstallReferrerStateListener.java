// Stand-in for the Samsung install referrer API (not served by any registry): only what this app uses.
package com.samsung.android.sdk.sinstallreferrer.api;

/** The app's listener declares no callbacks; nothing here calls it. */
public interface InstallReferrerStateListener {
}
