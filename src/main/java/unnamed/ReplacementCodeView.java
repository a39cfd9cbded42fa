/*
 * Screen contract for the replacement code flow: progress and loading indicators, clearing the
 * input, closing, and the alert, dialog, message, toast and details outputs.
 */
package unnamed;

public interface ReplacementCodeView
{
    void clearInput();
    
    void close();
    
    void showProgress();
    
    void hideProgress();
    
    void refresh();
    
    void showAlert(final String title, final String ctaCopy);
    
    void showDetails(final String name, final String address);
    
    void showDialog(final String code);
    
    void showLoading();
    
    void showMessage(final String title);
    
    void showToast(final String message);
}
