/*
 * UrlLoader that does no loading itself: once the URL passes the null check, it signals the
 * callback ready at once.
 */
package unnamed;

public final class ImmediateUrlLoader implements UrlLoader {
    @Override // unnamed.UrlLoader
    public final void load(String str, UrlLoader.ViewCallback viewCallback) {
        Preconditions3.checkNotNullParameter(str, "url");
        viewCallback.onReady();
    }
}
