package unnamed;

/**
 * The USA's client credentials for the payments headers (declared nowhere; written from
 * AbstractHeaderProvider.buildHeaders, which takes it in the USA and BuildConfigHolder elsewhere).
 * The values are placeholders as in BuildConfigHolder.
 */
public final class BuildConfigValues implements ApiCredentials {
    public static final BuildConfigValues INSTANCE = new BuildConfigValues();

    @Override
    public final String getApiKey() {
        return "YOUR_API_KEY";
    }

    @Override
    public final String getClientId() {
        return "YOUR_CLIENT_ID";
    }

    @Override
    public final String getApiSecret() {
        return "YOUR_API_SECRET";
    }
}
