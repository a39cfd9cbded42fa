/*
 * Holds social-share settings: an enabled flag, target package names and custom text.
 */
package unnamed;

public final class SocialShareConfig {
    public static final String[] DEFAULT_PACKAGES;
    public final String customText;
    public final boolean enabled;
    public final String[] packageNames;

    static {
        DEFAULT_PACKAGES = new String[] { "facebook", "instagram", "facebooklite" };
    }

    public SocialShareConfig() {
        // The default shares the DEFAULT_PACKAGES array itself rather than a copy, so changing an
        // element affects every default config.
        this(true, DEFAULT_PACKAGES, "");
    }

    public SocialShareConfig(final boolean enabled, final String[] packageNames, final String customText) {
        this.enabled = enabled;
        this.packageNames = packageNames;
        this.customText = customText;
    }
}
