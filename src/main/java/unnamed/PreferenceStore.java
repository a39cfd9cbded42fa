package unnamed;

/**
 * The app's stored preferences and payment session values; each read gives a result that says
 * whether the value was there.
 */
public interface PreferenceStore {

    void setLimit(int limit);

    Success<Boolean> isPaymentEnabled();

    Result<Integer> getBalance();

    Result getAccountHolder();

    Result getVersion();

    Result getTotal();

    Result getSessionKey();

    Result getCount();

    Result getCountry();

    Result clear();

    Result close();

    Result resume();

    Result reset();

    Result removeCache();

    Result clearCache();

    void setFlag(boolean flag);

    Result<Boolean> isLoaded();

    void storePin(String encryptedPin, String encryptionIv);
}
