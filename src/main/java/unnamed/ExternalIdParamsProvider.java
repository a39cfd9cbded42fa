/*
 * Builds analytics parameters for a token bundle by taking the base provider's map and adding an
 * external_id entry; one shared INSTANCE is used.
 */
package unnamed;

import java.util.Map;

public final class ExternalIdParamsProvider extends BaseParamsProvider<TokenBundle> {

    public static final ExternalIdParamsProvider INSTANCE = new ExternalIdParamsProvider();

    @Override
    public final Map<String, String> getParams(TokenBundle tokenBundle) {
        Map<String, String> params = super.getParams(tokenBundle);
        String authCode = tokenBundle.authCode;
        // A missing authCode becomes an empty string, so the external_id key is present in every
        // result.
        String externalId = authCode == null ? "" : authCode;
        return AnalyticsParams2.plus(params, SingletonMaps.mapOf(new KeyValuePair<>("external_id", externalId)));
    }
}
