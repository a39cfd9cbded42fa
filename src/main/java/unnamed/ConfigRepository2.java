package unnamed;

/**
 * Reads a payment configuration, whole or by key.
 */
public interface ConfigRepository2 {

    Result fetchConfig() throws InterruptedException;

    Result<StringHolder> fetchConfigByKey(String key) throws org.json.JSONException;
}
