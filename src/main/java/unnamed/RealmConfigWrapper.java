/*
 * Passes a RealmModel straight to its superclass constructor and adds nothing else.
 */
package unnamed;

public final class RealmConfigWrapper extends io.realm.q {
    public RealmConfigWrapper(RealmModel realmModel) {
        super(realmModel);
    }
}
