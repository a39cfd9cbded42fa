package unnamed;

/**
 * Row of AirmilesFirstTimeStatusDatabaseEntity: whether the Air Miles screens are shown for the
 * first time (a single row, id 0).
 */
public final class FirstTimeStatusEntity {
    public final boolean isFirstTime;
    public final long id;

    public FirstTimeStatusEntity(boolean isFirstTime, long id) {
        this.isFirstTime = isFirstTime;
        this.id = id;
    }

    public FirstTimeStatusEntity(boolean isFirstTime) {
        this(isFirstTime, 0L);
    }
}
