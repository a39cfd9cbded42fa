package unnamed;

/**
 * Clicks in a ShellFSDialog: its sticky buttons, the tertiary button, the close icon and links in
 * an HTML body. A listener overrides the ones its dialog shows.
 */
public interface DialogListener {
    default void onPrimaryButtonClick() {
    }

    default void onSecondaryButtonClick() {
    }

    default void onTertiaryButtonClick() {
    }

    default void onCloseButtonClick() {
    }

    default void onLinkClick(String link) {
    }
}
