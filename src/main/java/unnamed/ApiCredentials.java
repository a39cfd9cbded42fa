package unnamed;

/**
 * The back end's client credentials that AbstractHeaderProvider puts into the payments headers
 * (declared nowhere; written from its calls: BuildConfigHolder, which named it KoinComponent2, and
 * BuildConfigValues implement it).
 */
public interface ApiCredentials {
    String getApiKey();

    String getClientId();

    String getApiSecret();
}
