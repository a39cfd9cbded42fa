package unnamed;

import java.util.List;

/**
 * The feedback's second step (the staff interaction) as its view model drives it; the step's screen,
 * VocFeedbackStepTwoActivity, implements it.
 */
public interface PaymentDetailsView {

    /** The first step's answers the screen was opened with; null without them. */
    VocGeneralSurveyRouterParams getFeedbackArguments();

    void bindFeedbackForm(VocSurveyResult set, LazyScopeHolder state);

    void setSubmitEnabled(boolean enabled);

    void disableSubmitWithoutInteraction();

    void resetButtons();

    void showSubmitLoading();

    /** The values of the staff options picked. */
    List<String> getSelectedOptions();

    void setStaffOptions(List<SurveyOptionItem> choices);

    void showSubmitError();

    /** Toggles the option with this value. */
    void onCommentTextChanged2(String value);

    void trackScreenView(boolean wasInteractedWith);

    void trackButtonClick(String buttonName, boolean wasInteractedWith);

    void setFeedbackData(VocSurveyResult result);

    boolean isOnline();

    void finish();
}
