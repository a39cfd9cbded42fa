package unnamed;

import com.urbanairship.actions.WalletLoadingActivity;

import java.util.LinkedHashMap;

/**
 * Turns a response into its redirect target.
 */
public final class RedirectLocationResolver implements ContactFactory {
    @Override
    public final Object parseResponse(int statusCode, LinkedHashMap linkedHashMap, String str) {
        int ignored = WalletLoadingActivity.C;
        // 3xx responses carry the redirect target in the Location header.
        return statusCode / 100 == 3 ? (String) linkedHashMap.get("Location") : null;
    }
}
