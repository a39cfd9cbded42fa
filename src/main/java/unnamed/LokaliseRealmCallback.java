/*
 * Passes its stored key, cast to String, and the realm it receives to Lokalise.a; a key that is
 * not a String throws ClassCastException.
 */
package unnamed;

import com.lokalise.sdk.Lokalise;

public final class LokaliseRealmCallback implements RealmTasks.Task, io.realm.n.a {
    public final Object key;

    public LokaliseRealmCallback(Object obj) {
        this.key = obj;
    }

    @Override
    public void a(io.realm.n realm) {
        Lokalise.a((String) this.key, realm);
    }
}
