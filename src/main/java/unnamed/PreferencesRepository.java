package unnamed;

/**
 * The app's stored settings: market, prompts shown, times and flags. Each call gives a result that
 * says where the value came from.
 */
public interface PreferencesRepository {

    Result<String> fetchRemote();

    Result setTimestamp(long value);

    Result isPromptShown();

    Result purge();

    Result setFlag(boolean flag);

    Result reset();

    Result setMarket(String marketId);

    Result getPromptShown(String promptTypeKey);

    Result setPromptShown(String promptTypeKey, boolean shown);

    Result<String> getMarketName();

    Result getLastUpdate();

    Result getSavedTime();

    Result getStoredValue();

    Result saveTime(long deltaTime);

    Result takeStoredValue();

    Result removeAll();

    Result resetLocal();

    Result getRegion();

    Result getStoredName();

    Result clearPreferences();

    Result getStoredMode();

    Result clearAll();

    Result getStoredFlag();

    Result getUserPreferences();

    Success<String> getMarket();

    Result clearCache();

}
