/*
 * Static helpers that hand a Size or SizeF under the given key directly to the Bundle's own put
 * methods.
 */
package unnamed;

import android.os.Bundle;
import android.util.Size;
import android.util.SizeF;

public final class BundleSizesKt
{
    public static final void putSize(final Bundle bundle, final String s, final Size size) {
        bundle.putSize(s, size);
    }
    
    public static final void putSizeF(final Bundle bundle, final String s, final SizeF sizeF) {
        bundle.putSizeF(s, sizeF);
    }
}
