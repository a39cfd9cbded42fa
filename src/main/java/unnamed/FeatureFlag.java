/*
 * Models named feature flags that are active when the subclass's platform check passes or the key
 * is on an allow-list. Every constructed flag adds itself to the static registry, and because
 * equals is not overridden the set holds each instance by identity. isActive combines isSupported,
 * which each subclass fixes by SDK level or a constant, with isWhitelisted, which looks the flag
 * key up in a feature list read from FeatureProvider.
 */
package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;

public abstract class FeatureFlag implements Indicator {
    public final String flagKey;
    public final String name;
    /**
     * The constructor fills this, so it holds every flag created in this process.
     */
    public static final HashSet<FeatureFlag> registry = new HashSet<>();

    public FeatureFlag(String str, String str2) {
        this.name = str;
        this.flagKey = str2;
        registry.add(this);
    }

    public static final class Sdk26Flag extends FeatureFlag {
        @Override
        public final boolean isSupported() {
            return Build.VERSION.SDK_INT >= 26;
        }

        public Sdk26Flag(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class Sdk29Flag extends FeatureFlag {
        @Override
        public final boolean isSupported() {
            return Build.VERSION.SDK_INT >= 29;
        }

        public Sdk29Flag(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class Sdk27Flag extends FeatureFlag {
        @Override
        public final boolean isSupported() {
            return Build.VERSION.SDK_INT >= 27;
        }

        public Sdk27Flag(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class Sdk28Flag extends FeatureFlag {
        @Override
        public final boolean isSupported() {
            return Build.VERSION.SDK_INT >= 28;
        }

        public Sdk28Flag(String str, String str2) {
            super(str, str2);
        }
    }

    /**
     * Unlike the other variants this class is not final and can be subclassed, but its isSupported
     * still cannot be overridden.
     */
    public static class Sdk33Flag extends FeatureFlag {
        @Override
        public final boolean isSupported() {
            return Build.VERSION.SDK_INT >= 33;
        }

        public Sdk33Flag(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class AllowedFlags {
        /**
         * Kept in a nested class so the feature list is read only when isWhitelisted first touches
         * it.
         */
        public static final HashSet<String> allowed = new HashSet<>(Arrays.asList(FeatureProvider.Holder.INSTANCE.getFeatures()));
    }

    public static final class DisabledFlag extends FeatureFlag {
        @Override
        public final boolean isSupported() {
            return false;
        }

        public DisabledFlag(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class EnabledFlag extends FeatureFlag {
        @Override
        public final boolean isSupported() {
            return true;
        }

        public EnabledFlag(String str, String str2) {
            super(str, str2);
        }
    }

    public static final class DefaultEnabledFlag extends FeatureFlag {
        @Override
        public final boolean isSupported() {
            return true;
        }

        public DefaultEnabledFlag(String str, String str2) {
            super(str, str2);
        }
    }

    public abstract boolean isSupported();

    @Override
    public final boolean isActive() {
        // A flag whose platform check fails can still be turned on through the allow-list.
        return isSupported() || isWhitelisted();
    }

    @Override
    public final String getLabel() {
        return this.name;
    }

    public boolean isWhitelisted() {
        if (AllowedFlags.allowed.contains(this.flagKey)) {
            return true;
        }
        String str = Build.TYPE;
        // On eng and userdebug builds a key such as "maps" also matches an entry "maps:dev"; other
        // build types need the exact key.
        if ("eng".equals(str) || "userdebug".equals(str)) {
            return AllowedFlags.allowed.contains(this.flagKey + ":dev");
        }
        return false;
    }
}
