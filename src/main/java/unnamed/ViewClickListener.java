/*
 * Wraps a zero-argument callback as a one-argument view handler that ignores the view and runs the
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewClickListener extends Lambda implements Function1 {
    public final Function0<Unit> onClick;

    public ViewClickListener(Function0<Unit> onClick) {
        super(1);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws if the view passed in is null; otherwise the view is not used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
