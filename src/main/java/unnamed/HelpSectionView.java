package unnamed;

import java.util.List;

/**
 * The help screen as its presenter sees it: the screen's analytics, progress, the phone number
 * and the FAQ sections.
 */
public interface HelpSectionView {
    ConfigPhoneNumberPresenter getPresenter();

    void showProgress();

    void hideProgress();

    void onRetry();

    void onSectionSelected(String title);

    void showPhoneNumber(String phoneNumber);

    void showFaqs(List<Faq> faqs);

    void trackOverview();
}
