/*
 * Validates a field name against a Realm table. When k reports true for that field, it applies m
 * to the field and returns the builder for chaining.
 */
package unnamed;

import io.realm.internal.Table;

import java.util.Locale;

public final class IndexedFieldBuilder extends RealmBaseObject {
    public IndexedFieldBuilder(io.realm.a realm, Table table) {
        super(realm, table);
    }

    public final RealmBaseObject addIndexedField(String fieldName) {
        // Dereferencing realm.c first means a null there throws NullPointerException before the
        // name is checked at all.
        this.realm.c.getClass();
        // Checks run in order: empty name, a dot, length over 63, then absence from the table. A
        // 63-character name passes the length check and a 64-character one fails; each of these
        // failures throws IllegalArgumentException.
        if (!fieldName.isEmpty()) {
            if (fieldName.contains(".")) {
                throw new IllegalArgumentException("Field name can not contain '.'");
            }
            if (fieldName.length() > 63) {
                throw new IllegalArgumentException("Field name is currently limited to max 63 characters.");
            }
            if (this.table.e(fieldName) == -1) {
                throw new IllegalArgumentException("Field name doesn't exist on object '" + this.table.c() + "': " + fieldName);
            }
            long e = this.table.e(fieldName);
            if (e == -1) {
                throw new IllegalArgumentException(String.format(Locale.US, "Field name '%s' does not exist on schema for '%s'", fieldName, this.table.c()));
            }
            // Only a field for which k is true is changed; any other field makes the call throw
            // IllegalStateException.
            if (this.table.k(e)) {
                this.table.m(e);
                return this;
            }
            throw new IllegalStateException("Field is not indexed: " + fieldName);
        }
        throw new IllegalArgumentException("Field name can not be null or empty");
    }
}
