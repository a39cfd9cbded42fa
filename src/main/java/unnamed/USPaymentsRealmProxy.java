/*
 * Realm proxy that passes its two arguments to RealmModelProxy and adds nothing.
 */
package unnamed;

public final class USPaymentsRealmProxy extends RealmModelProxy {
    public USPaymentsRealmProxy(io.realm.a realm, RealmColumnInfo columnInfo) {
        super(realm, columnInfo);
    }
}
