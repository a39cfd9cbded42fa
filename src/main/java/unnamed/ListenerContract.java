package unnamed;

/**
 * What a screen's web view client reports: a link the app handles itself, the page starting and
 * finishing to load, and a load error (its code, or null).
 */
public interface ListenerContract {
    void openDeepLink(String url);

    void onPageStarted();

    void onPageLoaded();

    void onError(Integer errorCode);
}
