package unnamed;

/**
 * The Air Miles local store (AirmilesTokenRepositoryImpl's localCache): the card state (the Air Miles
 * profile row) and the first-time status it can both read and replace; onStart clears both, onStop the
 * card state only.
 */
public interface PresenterContract {
    AirmilesProfileMemoryEntity getState();

    FirstTimeStatusEntity getModel();

    void onStart();

    void onStop();

    void setState(AirmilesProfileMemoryEntity state);

    void setModel(FirstTimeStatusEntity model);
}
