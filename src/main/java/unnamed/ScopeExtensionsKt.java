/*
 * Returns the owner's scope from ScopeRegistry.scopes, or one built by ScopeFactory.createScope
 * when the lookup gives null.
 */
package unnamed;

public final class ScopeExtensionsKt {

    public static final ViewState2 getOrCreateScope(ScopeHolder2 owner) {
        Preconditions3.checkNotNullParameter(owner, "<this>");
        ViewState2 viewState2 = (ViewState2) ScopeRegistry.scopes.get(owner);
        return viewState2 == null ? ScopeFactory.createScope(owner) : viewState2;
    }
}
