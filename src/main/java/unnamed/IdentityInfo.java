/*
 * Read-only accessors for a user's id, display name, email and avatar URL.
 */
package unnamed;

public interface IdentityInfo {
    public String getAvatarUrl();

    public String getDisplayName();

    public String getEmail();

    public String getUserId();
}
