/*
 * Declares an AutoValue record of an account id with issue and expiry times.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheEntry {
    public abstract String getAccountId();

    public abstract long getIssuedAt();

    public abstract long getExpiresAt();

}
