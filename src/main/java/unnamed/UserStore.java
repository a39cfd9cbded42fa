package unnamed;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

import javax.crypto.NoSuchPaddingException;

/**
 * Contract for saving, loading and deleting SessionData. Only loadKey declares checked exceptions,
 * covering I/O, key store, key recovery, algorithm and padding failures, which each caller of
 * loadKey must handle or declare.
 */
public interface UserStore {
    public abstract void deleteKey();

    public abstract SessionData loadKey() throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, NoSuchPaddingException;

    public abstract void saveKey(SessionData sessionData);
}
