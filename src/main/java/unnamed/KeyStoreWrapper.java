/*
 * Abstracts a key store: alias checks and entry lookups, which may fail with
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyStoreWrapper {

    boolean containsAlias(String alias);

    KeyStoreEntry getEntry(String alias) throws GeneralSecurityException;
}
