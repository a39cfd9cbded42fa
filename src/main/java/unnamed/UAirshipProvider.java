/*
 * Zero-argument supplier that, on each call, builds a new BatchSubmitter from the ActionManager
 * held at UAirship.i().i and that manager's registry.
 */
package unnamed;

import com.urbanairship.UAirship;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a {@link BatchSubmitter} built from the shared action manager.
 */
public final class UAirshipProvider extends Lambda implements ResultSupplier {
    public static final UAirshipProvider INSTANCE = new UAirshipProvider(0);

    @Override
    public final Object invoke() {
        ActionManager actionManager = UAirship.i().i;
        return new BatchSubmitter(actionManager, actionManager.registry);
    }

    public UAirshipProvider(int i) {
        super(i);
    }
}
