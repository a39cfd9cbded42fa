package unnamed;

/**
 * Told when the web navigation bar's navigation (close) icon is clicked.
 */
public interface WebNavigationListener {
    void onNavigationClicked();
}
