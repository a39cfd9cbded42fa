// Stand-in for the Cardinal Mobile SDK (3-D Secure; not served by any registry): only the member its callers read.
package com.cardinalcommerce.a;

import android.content.Context;

/** Holds the application context the SDK was set up with (none until set). */
public final class setShadowLayer {
    public static Context a;

    private setShadowLayer() {
    }
}
