package unnamed;

import com.urbanairship.UAirship;

/**
 * Written from its caller (the messaging service, on a prime push for a signed-in user): names
 * Airship's contact after the user's identifier.
 */
public final class ProgressionUtils {
    private ProgressionUtils() {
    }

    public static void identify(String identifier) {
        UAirship.shared().getContact().identify(identifier);
    }
}
