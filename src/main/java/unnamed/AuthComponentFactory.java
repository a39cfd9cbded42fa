/*
 * Wires a Firebase Auth component in one of two ways, depending on which interface the caller
 * uses. Through ComponentCreator, create casts the five fields to QualifiedKey and passes them
 * with the lookup to the registrar's lambda. Through Provider2, get casts them to Provider2,
 * resolves four of them and builds an AuthComponentImpl. The fields must hold the type that the
 * chosen path casts them to.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuthRegistrar;

public final class AuthComponentFactory implements Provider2, ComponentCreator {
    public Object appProvider;
    public Object heartbeatProvider;
    public Object sessionProvider;
    public Object settingsProvider;
    public Object tokenProvider;

    @Override
    public final Object create(ComponentLookup componentLookup) {
        return FirebaseAuthRegistrar._lambda$getComponents$0((QualifiedKey) this.appProvider, (QualifiedKey) this.sessionProvider, (QualifiedKey) this.tokenProvider, (QualifiedKey) this.settingsProvider, (QualifiedKey) this.heartbeatProvider, componentLookup);
    }

    @Override
    public final Object get() {
        // The heartbeat provider is passed on unresolved, while app, session, token and settings
        // are resolved with get() first.
        return new AuthComponentImpl((ComponentDependency) ((Provider2) this.appProvider).get(), (ComponentDependency) ((Provider2) this.sessionProvider).get(), (TokenDependency) ((Provider2) this.tokenProvider).get(), (SettingsDependency) ((Provider2) this.settingsProvider).get(), (Provider2) this.heartbeatProvider);
    }
}
