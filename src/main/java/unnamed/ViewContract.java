/*
 * Contract between a one-time-code login screen and its logic. It covers the entered phone number
 * and code, their validity, resend control, progress, state and messages.
 */
package unnamed;

public interface ViewContract extends ScreenContract {
   String getResendText();

   void setResendEnabled(boolean var1);

   void showProgress();

   void hideKeyboard();

   void showState(SsoOtpLoginState var1);

   void onBack();

   String getPhoneNumber();

   String getCode();

   boolean isValid();

   void onResendClick();

   void onSubmit();

   void onSuccess();

   void showMessage(String var1);

   void clearCode();
}
