/*
 * Supplies tokens as Tasks, optionally forcing a refresh, and registers listeners.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    void addListener(TokenListener listener);

    Task<TokenResult> getToken(boolean forceRefresh);
}
