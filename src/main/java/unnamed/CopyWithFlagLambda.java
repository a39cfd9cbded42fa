/*
 * A one-argument function that returns a copy of a non-null ScreenState.Data built with this
 * lambda's boolean flag.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class CopyWithFlagLambda extends Lambda implements ValueCallback3 {
    public final boolean flag;

    public CopyWithFlagLambda(boolean flag) {
        super(1);
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenState.Data data = (ScreenState.Data) obj;
        Preconditions3.checkNotNull(data, "it");
        return ScreenState.Data.copy(data, null, null, null, false, this.flag, false, 767);
    }
}
