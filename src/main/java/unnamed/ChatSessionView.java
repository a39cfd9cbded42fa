package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * View contract for the survey chat screen.
 */
public interface ChatSessionView {
    void clearMessages();

    void dismiss();

    List<String> getLabels();

    GeneralSurveyRouterParams getState();

    boolean isEmpty();

    void showDetails(VocSurveyResult result);

    void showError(String message);

    void showMessage(String message);

    void showOptions(SurveyOptions options);

    /**
     * The items list is a raw ArrayList, so element types are not checked at compile time.
     */
    void updateChat(VocSurveyResult result, ArrayList items, SurveyOptions options, LazyScopeHolder scopeHolder);
}
