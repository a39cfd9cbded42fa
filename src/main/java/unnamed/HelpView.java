package unnamed;

/**
 * View contract for showing a text message and handling a back action.
 */
public interface HelpView {
    void showMessage(String message);

    void onBack();
}
