package unnamed;

import com.telnono.fireblade.presentation.termsandprivacy.LegalScreen;

import java.util.Map;

/** The legal section's analytics: the overview, a menu item pressed, the section's parameters. */
public interface LegalContract {
    void onItemSelected(LegalScreen legalScreen);

    void trackLegalOverview();

    Map<String, String> getTrackingParams();
}
