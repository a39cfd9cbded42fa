/*
 * Declares the screen callbacks a consent flow drives: loading, error, success, retry and empty
 * states, a consent dialog, terms, toggle updates, and applying or saving consents. Defaults adds
 * a saveConsents helper that swaps chosen arguments for defaults.
 */
package unnamed;

public interface ConsentView extends Navigator2 {
    void applyConsents(DeepLinkResult deepLinkResult, LinkController linkController, USPaymentMethodViewModel consentsUxc, Boolean bool, String str);

    void dismiss();

    void hideLoading(DeepLinkResult linkResult);

    void saveConsents(DeepLinkResult linkResult, USPaymentMethodViewModel consentsUxc, boolean z);

    void showConsentDialog(SsoAddMobileParams params);

    void showEmptyState();

    void showError(DeepLinkResult linkResult);

    void showLoading(DeepLinkResult linkResult);

    void showRetry();

    void showSuccess(DeepLinkResult linkResult);

    void showTerms(LinkController linkController);

    void updateToggle(USPaymentMethodViewModel consentsUxc, boolean z);

    final class Defaults {
        // Each set bit in the mask replaces the matching argument with its default
        public static void saveConsentsWithDefaults(ConsentView consentView, DeepLinkResult deepLinkResult, USPaymentMethodViewModel consentsUxc, boolean z, boolean z2, int i) {
            // Example: mask 5 (bits 1 and 4) passes null for the link result, keeps consentsUxc
            // and passes false for the flag. z2 is never read.
            consentView.saveConsents((i & 1) != 0 ? null : deepLinkResult, (i & 2) != 0 ? null : consentsUxc, (i & 4) != 0 ? false : z);
        }
    }
}
