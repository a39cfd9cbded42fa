package unnamed;

import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics;

public interface OnBoardingView extends ScreenContract, BaseView {


    /**
     * The argument is a percentage, as the parameter name indicates.
     */
    void showProgress(int percentageIn);


    void hideLoading();


    void navigateBack();

    void clearInput();

    String getPhoneNumber();

    void showNextScreen();

    boolean isInputValid();

    void showSplash();

    void trackOnBoardingState(OnBoardingAnalytics.OnBoardingStateEnum state, OnBoardingAnalytics.OnBoardingActionEnum actionToPerform);

    void showKeyboard();

    void showError();

    void setButtonEnabled(boolean enabled);

    /**
     * Implementations decide whether the given phone string is valid, separately from
     * isInputValid.
     */
    boolean validatePhone(String phone);

    /**
     * The phone number is passed explicitly instead of being read back through getPhoneNumber.
     */
    void navigateToOTP(String phoneNumber);
}
