/*
 * Declares what a survey chat screen offers its caller: clearing and showing messages and errors,
 * showing survey options and result details, reading its labels and router state, refreshing the
 * chat, and closing itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ChatSessionView {
    void clearMessages();

    void dismiss();

    List<String> getLabels();

    GeneralSurveyRouterParams getState();

    void showDetails(VocSurveyResult result);

    void showError(String message);

    void showMessage(String message);

    void showOptions(SurveyOptions options);

    /**
     * The items are the survey's options as the list shows them.
     */
    void updateChat(VocSurveyResult result, ArrayList<SurveyOptionItem> items, SurveyOptions options, LazyScopeHolder scopeHolder);
}
