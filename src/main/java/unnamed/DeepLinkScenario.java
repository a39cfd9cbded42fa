package unnamed;

/** The splash leads to the screen of the link the app was opened with. */
public final class DeepLinkScenario extends SplashScenario {
    public final DeepLinkResult deepLink;

    public DeepLinkScenario(DeepLinkResult deepLink) {
        this.deepLink = deepLink;
    }
}
