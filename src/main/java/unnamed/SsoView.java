/*
 * Callbacks through which a screen learns that sign-on succeeded, was rejected for invalid
 * credentials, or was cancelled.
 */
package unnamed;

import com.telnono.fireblade.presentation.analytics.SSOAnalytics;

public interface SsoView {
    void onAuthorized();

    void onInvalidCredentials(SSOAnalytics.SsoInvalidCredentialsActionEnum ssoInvalidCredentialsActionEnum);

    void onCancelled();
}
