/*
 * Exposes Koin's global context through a static field.
 */
package unnamed;

import org.koin.core.context.GlobalContext;

public final class KoinContextHolder {
    public static final GlobalContext INSTANCE = GlobalContext.INSTANCE;
}
