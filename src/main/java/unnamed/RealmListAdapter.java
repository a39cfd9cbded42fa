/*
 * Passes both constructor arguments to U91 unchanged and adds nothing else.
 */
package unnamed;

public final class RealmListAdapter extends U91 {
    public RealmListAdapter(io.realm.a realm, AC ac) {
        super(realm, ac);
    }
}
