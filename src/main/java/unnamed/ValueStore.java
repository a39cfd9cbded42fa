/*
 * Reads and replaces one SsoConsentsDatabaseEntity as the stored state.
 */
package unnamed;

public interface ValueStore {

    void setState(SsoConsentsDatabaseEntity value);

    SsoConsentsDatabaseEntity getState();

}
