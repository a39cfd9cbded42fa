package unnamed;

/**
 * Told when the web navigation bar's navigation (close) icon or its more icon (the page's menu) is clicked.
 */
public interface WebNavigationListener {
    void onNavigationClicked();

    void onMoreClicked();
}
