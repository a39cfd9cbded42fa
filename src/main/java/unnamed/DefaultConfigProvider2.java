package unnamed;

public final class DefaultConfigProvider2
implements KoinAware {
    /**
     * Shared singleton that returns KoinAware's default configuration.
     */
    public static final DefaultConfigProvider2 INSTANCE = new DefaultConfigProvider2();

    @Override
    public final KoinInstance getConfig() {
        return KoinAware.Defaults.defaultConfig();
    }
}
