/*
 * Navigation targets for the legal section. The software licence and location pages take a title,
 * a body and their LegalScreen, the terms page takes two strings and a LegalScreen, and failures
 * get separate screens.
 */
package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;

/**
 * The screens LegalNavigator opens for its presenter.
 */
public interface LegalRouter {
    void goToSoftwareLicense(String title, String body, LegalScreen legalScreen);

    void goToSomethingWentWrong(ConfigState configState);

    void goToLocation(String title, String body, LegalScreen legalScreen);

    void goToTermsAndPrivacy(String str, String str2, LegalScreen legalScreen);

    void goToNoInternetConnection();
}
