// Stand-in for the Cardinal Mobile SDK (3-D Secure; not served by any registry): the one environment its caller names.
package com.cardinalcommerce.cardinalmobilesdk.enums;

public enum CardinalEnvironment {
    STAGING
}
