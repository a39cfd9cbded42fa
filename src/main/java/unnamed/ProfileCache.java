package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * PaymentRepository's in-memory cache of the payments profile (PayPalAccountDetails) per SSO user id.
 * Written from the repository's calls (declared nowhere).
 */
public final class ProfileCache {
    private final Map<String, PayPalAccountDetails> profiles = new HashMap<>();

    public PayPalAccountDetails getProfile(String ssoUserId) {
        return profiles.get(ssoUserId);
    }

    public void saveProfile(PayPalAccountDetails profile) {
        profiles.put(profile.ssoUUID, profile);
    }

    public void clearProfile(String ssoUserId) {
        profiles.remove(ssoUserId);
    }
}
