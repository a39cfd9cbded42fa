/*
 * Final subclass that passes both constructor arguments unchanged to RealmBaseObject.
 */
package unnamed;

import io.realm.internal.Table;

public final class RealmTableSchema extends RealmBaseObject {

    public RealmTableSchema(io.realm.a realm, Table table) {
        super(realm, table);
    }
}
