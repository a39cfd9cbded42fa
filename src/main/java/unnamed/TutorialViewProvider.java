/*
 * A ViewProvider whose getView returns the first ShellTutorialComponent passed in; the second is
 * kept in tutorialComponent and is not used by getView.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent;

public final class TutorialViewProvider implements ViewProvider {
    public final ShellTutorialComponent view;

    public TutorialViewProvider(ShellTutorialComponent view, ShellTutorialComponent tutorialComponent) {
        this.view = view;
        this.tutorialComponent = tutorialComponent;
    }

    @Override // unnamed.ViewProvider
    public View getView() {
        return this.view;
    }

    public final ShellTutorialComponent tutorialComponent;
}
