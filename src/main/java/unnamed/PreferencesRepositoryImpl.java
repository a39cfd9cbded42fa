/*
 * Puts a session store, a build-info provider, a config toggle and a string source behind a
 * repository interface, wrapping each outcome in a Success tagged LOCAL or REMOTE. Most methods
 * forward one call to the SessionController field and return either its value or
 * UnitValue.INSTANCE. setFlag and isPromptShown also write a flag into the ConfigToggle. Only
 * fetchRemote uses the BlockingStringSupplier, and only it catches exceptions, turning them into
 * an ErrorResult; exceptions from the other methods reach the caller.
 */
package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

public final class PreferencesRepositoryImpl implements PreferencesRepository {
    public final SessionController localDataSource;
    public final BlockingStringSupplier remoteDataSource;
    public final BuildEnvironmentProvider preferences;
    public final ConfigToggle settingsStore;

    public PreferencesRepositoryImpl(SessionController localDataSource, BuildEnvironmentProvider preferences,
            ConfigToggle settingsStore, BlockingStringSupplier remoteDataSource) {
        this.localDataSource = localDataSource;
        this.preferences = preferences;
        this.settingsStore = settingsStore;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public final Result<String> fetchRemote() {
        try {
            // Any Exception from getResult, checked or unchecked, is caught and returned as the
            // error result; an Error is not caught.
            return new Success<>(remoteDataSource.getResult(), DataStatus.REMOTE);
        } catch (Exception exception) {
            return new ErrorResult(exception, null, null, 6);
        }
    }

    @Override
    public final Success setTimestamp(long value) {
        localDataSource.setTimestamp(value);
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success isPromptShown() {
        // The value is a Boolean, so a null is handed to setEvOverride without being unboxed. The
        // caller receives only UnitValue, not the flag.
        Boolean flag = localDataSource.getOptionalFlag();
        settingsStore.setEvOverride(flag);
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success purge() {
        localDataSource.reset();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success setFlag(boolean flag) {
        // The flag is boxed for each store, and the session store is written before the config
        // override.
        Boolean flagValue = flag;
        localDataSource.setFlag(flagValue);
        Boolean settingsFlagOverride = flag;
        settingsStore.setEvOverride(settingsFlagOverride);
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success reset() {
        // Calls onStart on the session store, and the result carries no data.
        localDataSource.onStart();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success setMarket(String marketId) {
        // A null marketId is rejected here, before the session store is touched.
        Preconditions3.checkNotNullParameter(marketId, "marketId");
        localDataSource.setSubtitle(marketId);
        // Unlike the other setters, this returns Boolean.TRUE instead of UnitValue.
        return new Success<>(Boolean.TRUE, DataStatus.LOCAL);
    }

    @Override
    public final Success getPromptShown(String promptTypeKey) {
        Preconditions3.checkNotNullParameter(promptTypeKey, "promptTypeKey");
        return new Success<>(localDataSource.matches(promptTypeKey), DataStatus.LOCAL);
    }

    @Override
    public final Success setPromptShown(String promptTypeKey, boolean shown) {
        Preconditions3.checkNotNullParameter(promptTypeKey, "promptTypeKey");
        localDataSource.updateLabel(promptTypeKey, shown);
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success<String> getMarketName() {
        // Reads from the build-info provider rather than the session store.
        String result = preferences.getAppName();
        return new Success<>(result, DataStatus.LOCAL);
    }

    @Override
    public final Success getLastUpdate() {
        // This getter and the ones below wrap the store's value as read at call time; nothing is
        // cached in this class.
        return new Success<>(localDataSource.isCancelled(), DataStatus.LOCAL);
    }

    @Override
    public final Success getSavedTime() {
        return new Success<>(localDataSource.isActive(), DataStatus.LOCAL);
    }

    @Override
    public final Success getStoredValue() {
        return new Success<>(localDataSource.isReady(), DataStatus.LOCAL);
    }

    @Override
    public final Success saveTime(long deltaTime) {
        localDataSource.setDelay(deltaTime);
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success<String> getMarket() {
        return new Success<>(localDataSource.getName(), DataStatus.LOCAL);
    }

    // Reads the pending value first, then clears it
    @Override
    public final Success takeStoredValue() {
        Success result = new Success<>(localDataSource.isPending(), DataStatus.LOCAL);
        localDataSource.setSuspended(false);
        return result;
    }

    @Override
    public final Success removeAll() {
        // Calls stop on the session store, and the result carries no data.
        localDataSource.stop();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success resetLocal() {
        localDataSource.resume();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success getRegion() {
        return new Success<>(localDataSource.getElapsedTime(), DataStatus.LOCAL);
    }

    @Override
    public final Success getStoredName() {
        return new Success<>(localDataSource.getOffset(), DataStatus.LOCAL);
    }

    @Override
    public final Success clearPreferences() {
        localDataSource.clearAll();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success getStoredMode() {
        return new Success<>(localDataSource.isVisible(), DataStatus.LOCAL);
    }

    @Override
    public final Success clearAll() {
        localDataSource.close();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }

    @Override
    public final Success getStoredFlag() {
        return new Success<>(localDataSource.getCachedFlag(), DataStatus.LOCAL);
    }

    @Override
    public final Success getUserPreferences() {
        return new Success<>(localDataSource.isMuted(), DataStatus.LOCAL);
    }

    @Override
    public final Success clearCache() {
        localDataSource.clearCache();
        return new Success<>(UnitValue.INSTANCE, DataStatus.LOCAL);
    }
}
