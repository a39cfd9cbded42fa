/*
 * On each call, returns whatever the action manager's store currently holds, read at call time
 * rather than cached.
 */
package unnamed;

public final class ConfigProvider2 implements ResultSupplier {
    public final ActionManager actionManager;

    public ConfigProvider2(ActionManager actionManager) {
        this.actionManager = actionManager;
    }

    @Override
    public final Object invoke() {
        return this.actionManager.store.get();
    }
}
