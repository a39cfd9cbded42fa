package unnamed;

public final class GlobalKoinComponent implements KoinComponent {
    /**
     * One shared instance that reads the global Koin context for code that is not a component.
     */
    public static final GlobalKoinComponent INSTANCE = new GlobalKoinComponent();

    @Override
    public final KoinContext getKoinContext() {
        return KoinComponent.Defaults.koinContext();
    }
}
