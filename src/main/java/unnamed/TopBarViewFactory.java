/*
 * Deferred factory: every invoke builds a new TopBarOffsetListener bound to the ShellTopBar given
 * at construction, with nothing cached.
 */
package unnamed;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TopBarViewFactory extends Lambda implements Function0 {
    public final ShellTopBar topBar;

    public TopBarViewFactory(ShellTopBar shellTopBar) {
        super(0);
        this.topBar = shellTopBar;
    }

    @Override
    public final Object invoke() {
        return new TopBarOffsetListener(this.topBar);
    }
}
