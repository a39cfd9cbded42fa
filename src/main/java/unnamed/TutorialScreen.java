package unnamed;

import java.io.Serializable;

/**
 * Arguments of the payments tutorial screen: whether the EV tutorial is shown.
 */
public final class TutorialScreen implements Serializable {
    public final boolean isEvTutorialFlow;

    public TutorialScreen(boolean isEvTutorialFlow) {
        this.isEvTutorialFlow = isEvTutorialFlow;
    }
}
