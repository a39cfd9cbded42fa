package unnamed;

/**
 * Screen contract: bind its views and close.
 */
public interface BindingScreen {
    void bindViews();

    void close();
}
