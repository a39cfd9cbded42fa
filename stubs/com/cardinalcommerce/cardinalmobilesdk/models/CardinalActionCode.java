// Stand-in for the Cardinal Mobile SDK (3-D Secure; not served by any registry): the one action code its callers name.
package com.cardinalcommerce.cardinalmobilesdk.models;

public enum CardinalActionCode {
    ERROR
}
