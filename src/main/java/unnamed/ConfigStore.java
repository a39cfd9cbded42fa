package unnamed;

/**
 * Room DAO of the fuel rewards prompt and session status rows (one row each, id 0).
 */
public interface ConfigStore {
    FuelRewardsPromptStatusDatabaseEntity getPromptStatus();

    SessionStatusEntity getSessionStatus();

    void clearPromptStatus();

    void clearSessionStatus();

    void insertPromptStatus(FuelRewardsPromptStatusDatabaseEntity promptStatus);

    void insertSessionStatus(SessionStatusEntity sessionStatus);
}
