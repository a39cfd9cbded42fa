/*
 * Returns the Cardinal Commerce API base URL for the configured environment: the staging endpoint
 * for STAGING, the production endpoint otherwise. Each call also rewrites both static counters.
 */
package unnamed;

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment;

public final class CardinalUrls extends CardinalBase {
    public static int SdkUiType = 0;
    public static int byteArrayToLong = 1;

    public static String getBaseUrl(CardinalConfig cardinalConfig) {
        int i = byteArrayToLong;
        int i2 = i & 0x79;
        SdkUiType = OpaqueArithmetic.combine(i2, ~(i ^ 0x79 | i2), 1, 128);
        CardinalEnvironment environment = cardinalConfig.environment;
        // A null environment throws NullPointerException here. Every value other than STAGING
        // takes the production branch.
        switch (environment) {
            case STAGING:
                byteArrayToLong = (SdkUiType + 23) % 128;
                return "https://centinelapistag.cardinalcommerce.com/V1/";
            default:
                int i4 = byteArrayToLong;
                SdkUiType = (-2 - ~(((i4 | 0x2e) << 1) - (i4 ^ 0x2e))) % 128;
                return "https://centinelapi.cardinalcommerce.com/V1/";
        }
    }
}
