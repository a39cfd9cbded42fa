package unnamed;

/**
 * The account deletion screen: its three states (each takes whether the buttons are teal) and the
 * events tracked for the outcome.
 */
public interface DeleteAccountProcessView extends BaseView {
    /** The deletion failed. */
    void setLoading(boolean isPrimary);

    /** The deletion is running. */
    void setEnabled(boolean isPrimary);

    /** The account is deleted. */
    void setVisible(boolean isPrimary);

    void accountSuccessDeletedEvent();

    void deleteAccountFailedEvent();
}
