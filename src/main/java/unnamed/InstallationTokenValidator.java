/*
 * Judges an entry expired when entry.d is empty, or when entry.f plus entry.g, in seconds, falls
 * before the current time plus one hour.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class InstallationTokenValidator {
    public static final long EXPIRATION_BUFFER_SECONDS;
    public static final Pattern FID_PATTERN;
    public static InstallationTokenValidator instance;
    public final WallClock installationTime;
    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        EXPIRATION_BUFFER_SECONDS = timeUnit.toSeconds(1L);
        FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    }
    public InstallationTokenValidator(WallClock installationUtil) {
        this.installationTime = installationUtil;
    }
    // A token also counts as expired when it ends within the buffer from now
    public final boolean isExpired(com.google.firebase.installations.local.a entry) {
        if (TextUtils.isEmpty(entry.d)) {
            return true;
        }
        // With entry.f + entry.g = 10000 and a current time of 7000 seconds, 10000 < 7000 + 3600
        // holds, so the entry is expired. At 6000 seconds, 10000 < 9600 fails, so it is not
        // expired.
        long expirationSeconds = entry.f + entry.g;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.installationTime.getClass();
        return expirationSeconds < timeUnit.toSeconds(System.currentTimeMillis()) + EXPIRATION_BUFFER_SECONDS;
    }
}
