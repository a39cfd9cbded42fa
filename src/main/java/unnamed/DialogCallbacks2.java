package unnamed;

public interface DialogCallbacks2 {
    void onDismissed();

    void onHidden();

    void onRetry();

    void onShown();
}
