/*
 * Callback for a legal screen's result and for changes to the privacy toggle.
 */
package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;

public interface LegalScreenListener {
    void onLegalResult(LegalScreen legalScreen, boolean z);

    void onPrivacyToggled(boolean z);
}
