package unnamed;

/**
 * What the tutorial video page's web view client tells its screen: a page started loading
 * (onRetry) or finished (onDismiss).
 */
public interface DetailViewCallbacks {
    void onRetry();

    void onDismiss();
}
