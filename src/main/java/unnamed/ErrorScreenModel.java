package unnamed;

import java.io.Serializable;

/**
 * Arguments of a full screen error: string resources of the title, body and both buttons, the
 * animation and the screen name for analytics.
 */
public final class ErrorScreenModel implements Serializable {
    public final int title;
    public final int body;
    public final int animation;
    public final int cancelButton;
    public final int button;
    public final String screenName;

    public ErrorScreenModel(int title, int body, int animation, int cancelButton, int button, String screenName) {
        this.title = title;
        this.body = body;
        this.animation = animation;
        this.cancelButton = cancelButton;
        this.button = button;
        this.screenName = screenName;
    }
}
