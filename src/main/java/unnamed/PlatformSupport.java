/*
 * Chooses one PlatformImplementation, once, in the static initializer, using the reported SDK
 * version. Companion is a shared default subclass instance.
 */
package unnamed;

import java.io.Serializable;

public abstract class PlatformSupport {
    public static final DefaultPlatformSupport Companion = new DefaultPlatformSupport();

    public static final PlatformImplementation implementation;

    public static final class DefaultPlatformSupport extends PlatformSupport implements Serializable {
    }

    static {
        PlatformDefaults.INSTANCE.getClass();
        Integer sdkVersion = SdkVersionInfo.INSTANCE.sdkInt;
        // Versions below 34 fall back to the legacy implementation
        implementation = sdkVersion != null && sdkVersion.intValue() < 34 ? new LegacyPlatformImplementation() : new DefaultPlatformImplementation();
    }
}
