/*
 * One-argument function that accepts a CollapseStatus and always returns Unit, ignoring the value.
 */
package unnamed;

import com.telnono.b2c.designsystem.list.accordion.CollapseStatus;
import kotlin.jvm.internal.Lambda;

public final class CollapseStatusIgnorer extends Lambda implements ValueCallback3 {
    public static final CollapseStatusIgnorer instance = new CollapseStatusIgnorer(1);

    public CollapseStatusIgnorer(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast before the null check, so a value of another type throws
        // ClassCastException.
        Preconditions3.checkNotNullParameter((CollapseStatus) obj, "it");
        return UnitValue.INSTANCE;
    }
}
