/*
 * Operations of a loyalty program view. They cover program details, enrollment and unenrollment,
 * join prompts, rewards, terms, messages and dialogs, plus the loading, empty and enabled states
 * and selecting or dismissing a program. Most calls take the program type they apply to.
 */
package unnamed;

import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

public interface LoyaltyProgramView {

    void showDialog(LoginCAAViewState.Content content);

    void showProgramDetails(LoyaltyProgramType loyaltyProgramType);

    void hideLoading();

    void onProgramSelected(LoyaltyProgramType loyaltyProgramType);

    void dismiss();

    LoyaltyProgramType getProgramType();

    void showEmptyState();

    void showEnrollment(LoyaltyProgramType loyaltyProgramType);

    void showUnenrollment(LoyaltyProgramType loyaltyProgramType);

    void showJoinPrompt(LoyaltyProgramType loyaltyProgramType);

    void showProgramMessage(LoyaltyProgramType loyaltyProgramType, String programMessage, boolean isEnrolled);

    void showRewards(LoyaltyProgramType loyaltyProgramType);

    void showTerms(LoyaltyProgramType loyaltyProgramType);

    void setProgramEnabled(boolean isEnabled, LoyaltyProgramType loyaltyProgramType);
}
