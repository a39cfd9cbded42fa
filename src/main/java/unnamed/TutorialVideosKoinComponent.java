/*
 * A singleton Koin component whose lookups always resolve against the global Koin context, so
 * anything fetched through it comes from the application-wide container.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;

public final class TutorialVideosKoinComponent implements KoinComponent {
    public static final TutorialVideosKoinComponent INSTANCE = new TutorialVideosKoinComponent();

    @Override // unnamed.KoinComponent
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
