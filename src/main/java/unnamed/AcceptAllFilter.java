/*
 * A one-argument filter that checks its Name is non-null and always returns true.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class AcceptAllFilter extends Lambda implements ValueCallback3 {
    public final static AcceptAllFilter INSTANCE = new AcceptAllFilter(1);

    @Override
    public final Object invoke(Object obj) {
        Preconditions3.checkNotNullParameter((Name) obj, "it");
        return Boolean.TRUE;
    }

    public AcceptAllFilter(int i) {
        super(i);
    }
}
