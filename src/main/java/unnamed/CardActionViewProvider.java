/*
 * Supplies the primary card action as the view of this ViewProvider; the secondary action is
 * stored in a field beside it.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.card.ShellCardAction;

public final class CardActionViewProvider implements ViewProvider {
    public final ShellCardAction primaryAction;
    public final ShellCardAction secondaryAction;

    @Override
    public final View getView() {
        return this.primaryAction;
    }

    public CardActionViewProvider(ShellCardAction primaryAction, ShellCardAction secondaryAction) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
