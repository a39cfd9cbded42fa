/*
 * Stores and reads two persisted flags, whether the fuel rewards prompt was displayed and whether
 * a session ever logged, through the ShellDatabase's config DAO. The database comes from Koin on
 * first use through a lazy ShellDatabaseFactory, and getKoin points at GlobalContext, so Koin must
 * be started before any method touches the database. Reads turn a missing row into null.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.localdatasource.database.ShellDatabase;

import kotlin.LazyThreadSafetyMode;

public final class ShellRepository implements ShellStore, KoinComponent {
    /**
     * Passes SYNCHRONIZED so the first resolution of the database is guarded by a lock when
     * threads race on first use.
     */
    public final LazyValue database$delegate = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ShellDatabaseFactory(this));

    public final ShellDatabase getDatabase() {
        return (ShellDatabase) database$delegate.getValue();
    }

    @Override
    public final FuelRewardsPromptStatus getPromptStatus() {
        FuelRewardsPromptStatusDatabaseEntity promptStatus = getDatabase().getConfigDao().getPromptStatus();
        if (promptStatus != null) {
            return new FuelRewardsPromptStatus(promptStatus.wasPromptAlreadyDisplayed);
        }
        return null;
    }

    @Override
    public final FuelRewardsSessionStatus getSessionStatus() {
        SessionStatusEntity sessionStatus = getDatabase().getConfigDao().getSessionStatus();
        if (sessionStatus != null) {
            return new FuelRewardsSessionStatus(sessionStatus.didEverLog);
        }
        return null;
    }

    @Override
    public final void clearPromptStatus() {
        getDatabase().getConfigDao().clearPromptStatus();
    }

    @Override
    public final void clearSessionStatus() {
        getDatabase().getConfigDao().clearSessionStatus();
    }

    @Override
    public final void savePromptStatus(FuelRewardsPromptStatus fuelRewardsPromptStatus) {
        // Each save builds a fresh entity with id 0L and the flag; the DAO's insert decides how it
        // meets an existing row.
        getDatabase().getConfigDao().insertPromptStatus(new FuelRewardsPromptStatusDatabaseEntity(0L, fuelRewardsPromptStatus.wasPromptAlreadyDisplayed));
    }

    @Override
    public final void saveSessionStatus(FuelRewardsSessionStatus fuelRewardsSessionStatus) {
        getDatabase().getConfigDao().insertSessionStatus(new SessionStatusEntity(0L, fuelRewardsSessionStatus.didEverLog));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
