// Stand-in for the Urban Airship SDK (not served by any registry): only the members this app calls.
package com.urbanairship;

/** The enabled SDK features as a bit set, kept in the preference store. */
public final class PrivacyManager {
    private static final String ENABLED_FEATURES_KEY = "com.urbanairship.PrivacyManager.enabledFeatures";
    /** Every feature the SDK knows. */
    public static final int FEATURE_ALL = 119;

    private final PreferenceDataStore dataStore;
    private final int defaultFeatures;

    public PrivacyManager(PreferenceDataStore dataStore, int defaultFeatures) {
        this.dataStore = dataStore;
        this.defaultFeatures = defaultFeatures;
    }

    /** The features ORed into one bit set. */
    public static int combine(int[] features) {
        int result = 0;
        for (int feature : features) {
            result |= feature;
        }
        return result;
    }

    public int getEnabledFeatures() {
        return dataStore.getInt(ENABLED_FEATURES_KEY, defaultFeatures) & FEATURE_ALL;
    }

    public void setEnabledFeatures(int features) {
        dataStore.put(ENABLED_FEATURES_KEY, features & FEATURE_ALL);
    }
}
