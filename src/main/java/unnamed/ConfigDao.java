package unnamed;

/**
 * Room DAO of the stored dynamic configuration row.
 */
public interface ConfigDao {
    void insertConfig(DynamicConfigurationDatabaseEntity config);

    void replaceConfig(DynamicConfigurationDatabaseEntity config);

    DynamicConfigurationDatabaseEntity getConfig();
}
