/*
 * Callbacks for the back and save clicks of a profile form.
 */
package unnamed;

public interface ProfileActions {
    void onBackClicked();

    void onSaveClicked();
}
