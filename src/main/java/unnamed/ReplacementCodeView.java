package unnamed;

/**
 * Screen actions a presenter can call on its view.
 */
public interface ReplacementCodeView
{
    void clearInput();
    
    void close();
    
    void showProgress();
    
    void hideProgress();
    
    void refresh();
    
    void showAlert(final String p0, final String p1);
    
    void showDetails(final String p0, final String p1);
    
    void showDialog(final String p0);
    
    void showLoading();
    
    void showMessage(final String p0);
    
    void showToast(final String p0);
}
