package unnamed;

public interface SettingsStateSource {

    Result<SettingsState> loadState();

    Result<SettingsState> observeState();

    Success saveState(SettingsState settingsState);

    Success clearState();

    Result<SettingsUpdate> getUpdates();
}
