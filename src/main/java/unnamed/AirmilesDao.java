package unnamed;

/**
 * Room DAO of the Air Miles first-time status and profile rows.
 */
public interface AirmilesDao {
    FirstTimeStatusEntity getFirstTimeStatus();

    void insertFirstTimeStatus(FirstTimeStatusEntity status);

    void deleteFirstTimeStatus();

    AirmilesProfileEntity getProfile();

    void insertProfile(AirmilesProfileEntity profile);

    void deleteProfile();
}
