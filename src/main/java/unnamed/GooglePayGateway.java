package unnamed;

/**
 * Reads a payment configuration, whole or by key.
 */
public interface GooglePayGateway {

    Result fetchConfig() throws InterruptedException;

    Result<StringHolder> fetchConfigByKey(String key) throws org.json.JSONException;
}
