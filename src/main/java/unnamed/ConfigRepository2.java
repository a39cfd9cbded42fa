package unnamed;

/**
 * Reads a payment configuration, whole or by key.
 */
public interface ConfigRepository2 {

    Result fetchConfig();

    Result<StringHolder> fetchConfigByKey(String key);
}
