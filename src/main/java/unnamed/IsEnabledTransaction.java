/*
 * Callable that answers whether the survey DAO holds a configuration for DynamicConfigRepository.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * DynamicConfigRepository.isEnabled's transaction: whether a dynamic configuration is stored.
 */
public final class IsEnabledTransaction implements Callable<Boolean> {
    public final DynamicConfigRepository owner;

    public IsEnabledTransaction(DynamicConfigRepository owner) {
        this.owner = owner;
    }

    @Override
    public final Boolean call() {
        // Any non-null config counts as enabled, whatever its contents.
        return owner.getDatabase().getSurveyDao().getConfig() != null;
    }
}
