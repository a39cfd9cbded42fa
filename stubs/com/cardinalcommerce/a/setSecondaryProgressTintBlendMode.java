// Stand-in for the Cardinal Mobile SDK (3-D Secure; not served by any registry): the session type, which its caller only holds.
package com.cardinalcommerce.a;

public final class setSecondaryProgressTintBlendMode {
}
