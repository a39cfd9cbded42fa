// Stand-in for the Cardinal Mobile SDK (3-D Secure; not served by any registry): only the members this app calls.
package com.cardinalcommerce.a;

/** The SDK's session object; the app only holds a reference. */
public final class setSecondaryProgressTintBlendMode {
}
