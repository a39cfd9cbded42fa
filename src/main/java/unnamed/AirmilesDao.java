package unnamed;

/**
 * Room DAO of the Air Miles first-time status and profile rows.
 */
public interface AirmilesDao {
    FirstTimeStatusEntity getFirstTimeStatus();

    void insertFirstTimeStatus(FirstTimeStatusEntity status);

    void deleteFirstTimeStatus();

    AirmilesProfileMemoryEntity getProfile();

    void insertProfile(AirmilesProfileMemoryEntity profile);

    void deleteProfile();
}
