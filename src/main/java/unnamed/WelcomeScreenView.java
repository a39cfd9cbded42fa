package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.DefaultRegion;

import java.util.List;

public interface WelcomeScreenView {
    void showRetry();

    void setDefaultRegion(DefaultRegion defaultRegion);

    void showMarket(Location2 location2, boolean z);

    Location2 getSelectedMarket();

    void hideLoading();

    void navigateBack();

    void showAddress(Station issueReport, boolean z);

    boolean isLoading();

    void selectAddress(Station issueReport);

    void refresh();

    void clear();

    void setSkipAnimation(boolean z);

    void showMessage(String str);

    void dismiss();

    void showAddresses(List<Station> list, boolean z);

    boolean isVisible();

    void setDeepLinkData(LocationPromptContent locationPromptContent);

    boolean isEnabled();

    String getTitle();

    void setEnabled(boolean z);

    void setProgressVisible(boolean z);

    void showError();

    void setTermsAccepted(boolean z);
}
