/*
 * Callbacks the sign-on widget screen implements for loading, empty, message and title display,
 * flow navigation, success and closing.
 */
package unnamed;

import com.telnono.fireblade.presentation.widget.SSOWidgetFlow;

public interface SsoWidgetView extends Navigator2 {
    void close();

    void hideLoading();

    void navigateToFlow(SSOWidgetFlow flow);

    void onSuccess();

    void showEmptyState();

    void showMessage(String message);

    void showSignIn();

    void showTitle(String title);
}
