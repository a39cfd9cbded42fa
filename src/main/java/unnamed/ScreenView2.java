package unnamed;

/**
 * View exposing carwash payment details as UI state.
 */
public interface ScreenView2 {
    CarwashPaymentDetails getUiState();

    void dismiss();

    void showMessage(String message);

    void setUiState(CarwashPaymentDetails carwashPaymentDetails);

    void onDismissed();
}
