package unnamed;

/**
 * The app's configuration as the start checks it (StateResultRepository implements it): the splash
 * refreshes it once a market is known, and the splash and every screen ask whether this version may
 * still run.
 */
public interface AppConfigSource {
    /** Brings the stored configuration up to date. */
    void refresh();

    /** A Success when this version may run; a ForceUpdateError when it has to be updated first. */
    Result<Boolean> checkForceUpdate();
}
