// Stand-in for the Cardinal Mobile SDK (3-D Secure; not served by any registry): only the members this app calls.
package com.cardinalcommerce.cardinalmobilesdk.models;

public enum CardinalActionCode {
    ERROR
}
