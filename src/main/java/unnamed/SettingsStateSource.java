package unnamed;

public interface SettingsStateSource {

    Result2<SettingsState> loadState();

    Result2<SettingsState> observeState();

    Success saveState(SettingsState settingsState);

    Success clearState();

    Result2<SettingsUpdate> getUpdates();
}
