/*
 * View contract for a survey screen. It shows questions, progress, results and a thank-you
 * message, reports loading, errors and submit state, and hands back the chosen answers and the
 * general survey params.
 */
package unnamed;

import java.util.List;

public interface VocSurveyView {

    void close();

    void finish();

    void hideKeyboard();

    void showQuestions(List<VocSurveyQuestion> questions);

    void setAnswer(String answer, boolean selected);

    boolean isSubmitting();

    void setLoading(boolean loading);

    void setSubmitEnabled(boolean enabled);

    void showError(String message);

    VocGeneralSurveyRouterParams getGeneralSurveyParams();

    List<String> getAnswers();

    void showProgress();
    void showResult(VocSurveyResult result);
    void showSurvey(VocSurveyResult result, LazyScopeHolder scopeHolder);
    void showThankYou();
}
