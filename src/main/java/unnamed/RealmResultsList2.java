/*
 * Subclass of RealmResultsList that passes the realm, native results and accessor to its parent
 * and adds nothing else.
 */
package unnamed;

import io.realm.internal.OsResults;

public final class RealmResultsList2<E> extends RealmResultsList<E> {

    public RealmResultsList2(io.realm.a realm, OsResults osResults, RealmResultsList.Accessor accessor) {
        super(realm, osResults, accessor);
    }
}
