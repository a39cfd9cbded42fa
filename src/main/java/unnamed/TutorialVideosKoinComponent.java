package unnamed;

/**
 * Stateless component that always uses the global Koin context.
 */
public final class TutorialVideosKoinComponent implements KoinComponent {
    public static final TutorialVideosKoinComponent INSTANCE = new TutorialVideosKoinComponent();

    @Override // unnamed.KoinComponent
    public final KoinContext getKoin() {
        return KoinComponent.KoinHolder.getKoin();
    }
}
