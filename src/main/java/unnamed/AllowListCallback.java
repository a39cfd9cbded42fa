package unnamed;

import com.urbanairship.UrlAllowList;

/**
 * The app's URL allow list callback: every URL that matched an entry of the allow list is allowed.
 */
public final class AllowListCallback implements UrlAllowList.OnUrlAllowListCallback {
    // the number the app gave this callback
    public final int id;

    public AllowListCallback(int id) {
        this.id = id;
    }

    @Override
    public final boolean allowUrl(String url, int scope) {
        return true;
    }
}
