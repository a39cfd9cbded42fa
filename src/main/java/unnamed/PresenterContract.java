package unnamed;

/**
 * A presenter with a state and a model it can both read and replace, plus start and stop hooks.
 */
public interface PresenterContract {
    PresenterState getState();

    PresenterModel getModel();

    void onStart();

    void onStop();

    void setState(PresenterState state);

    void setModel(PresenterModel model);
}
