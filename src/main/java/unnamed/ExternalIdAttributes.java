/*
 * Turns an ExternalIdInfo into an ordered attribute map: the attributes from toAttributes, plus
 * three readable external id entries merged in through AnalyticsParams2.plus.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExternalIdAttributes extends AttributeMapper<ExternalIdInfo> {
    public static final ExternalIdAttributes INSTANCE = new ExternalIdAttributes();

    public final LinkedHashMap buildAttributes(ExternalIdInfo data) {
        Map<String, String> attributes = toAttributes(data);
        // A null externalId becomes an empty string, while loyaltyExternalId is passed as is;
        // externalIdType must be non-null since name() is called on it.
        Map readableMap = AnalyticsParams2.linkedMapOf(new AnalyticsParam[]{
                new AnalyticsParam<>("loyalty_external_id", data.loyaltyExternalId),
                new AnalyticsParam<>("shell_external_id", data.externalId == null ? "" : data.externalId),
                new AnalyticsParam<>("external_id_type", data.externalIdType.name())
        });
        return AnalyticsParams2.plus(attributes, readableMap);
    }
}
