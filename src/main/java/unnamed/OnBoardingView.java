/*
 * Callers drive the onboarding screen through this contract: progress and loading, navigation,
 * input and keyboard, messages and errors, notification checks, analytics tracking and phone
 * validation. All members except isConnected are abstract, and isConnected needs the implementing
 * object to be an Android Context.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics;

public interface OnBoardingView extends BaseView {


    void showProgress(int percentageIn);


    void hideLoading();


    void navigateBack();

    void clearInput();

    String getPhoneNumber();

    void showNextScreen();

    boolean areNotificationsEnabled();

    boolean canPostNotifications();

    void hideLoading2();

    void closeApp();

    void trackSignInFinished();

    void onUserIdReceived(String userId);

    void showMessage(String message);

    void showSplash();

    void trackOnBoardingState(OnBoardingAnalytics.OnBoardingStateEnum state, OnBoardingAnalytics.OnBoardingActionEnum actionToPerform);

    void showKeyboard();

    void showError();

    void setButtonEnabled(boolean enabled);

    boolean validatePhone(String phone);

    /** Whether the device has a network connection; the screen is a Context. */
    default boolean isConnected() {
        // The cast fails with ClassCastException when the implementer is not a Context.
        NetworkInfo info = ((ConnectivityManager) ((Context) this).getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // A null active network counts as disconnected.
        return info != null && info.isConnected();
    }
}
