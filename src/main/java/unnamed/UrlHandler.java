package unnamed;

/**
 * Hears a web view's pages (UrlListenerWebViewClient): whether it takes over a URL the page goes
 * to, a page starting and finishing, and a page's error. LoyaltyLinkPresenter watches the loyalty
 * login this way.
 */
public interface UrlHandler {
    /** True when the listener handles the URL itself, so the web view doesn't load it. */
    boolean handleUrl(String url);

    void showProgress();

    void onPageLoaded();

    void onError(String error);
}
