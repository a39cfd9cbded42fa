package unnamed;

/** The app is too old for the back end: the forced update, naming the lowest supported version. */
public final class ForceUpdateScenario extends SplashScenario {
    public final String minOsSupportedVersion;

    public ForceUpdateScenario(String minOsSupportedVersion) {
        this.minOsSupportedVersion = minOsSupportedVersion;
    }
}
