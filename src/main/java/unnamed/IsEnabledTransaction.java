package unnamed;

import java.util.concurrent.Callable;

/**
 * ConfigRepository3.isEnabled's transaction: whether a dynamic configuration is stored.
 */
public final class IsEnabledTransaction implements Callable<Boolean> {
    public final ConfigRepository3 owner;

    public IsEnabledTransaction(ConfigRepository3 owner) {
        this.owner = owner;
    }

    @Override
    public final Boolean call() {
        return owner.getDatabase().getSurveyDao().getConfig() != null;
    }
}
