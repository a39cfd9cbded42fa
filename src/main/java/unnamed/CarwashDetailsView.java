/*
 * The screen that CarwashDetailsViewModel reads the details from and updates on start.
 */
package unnamed;

public interface CarwashDetailsView {
    CarwashPaymentDetails getUiState();

    void dismiss();

    void showMessage(String message);

    void setUiState(CarwashPaymentDetails carwashPaymentDetails);

    void onDismissed();
}
