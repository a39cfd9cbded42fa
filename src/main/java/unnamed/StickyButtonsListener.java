package unnamed;

/**
 * Clicks on the buttons of a ShellStickyButtons bar. The tertiary button is optional, so its
 * handler does nothing unless overridden.
 */
public interface StickyButtonsListener {
    void onPrimaryButtonClick();

    void onSecondaryButtonClick();

    default void onTertiaryButtonClick() {
    }
}
