package unnamed;

import com.telnono.fireblade.presentation.loyalty.games.GamesEvent;
import com.telnono.fireblade.presentation.loyalty.games.LoyaltyGameDetailsActivity;

/**
 * The game details error dialog's listener: its one button leaves the screen as back does.
 */
public final class GameDetailsDialogListener implements DialogListener {
    public final LoyaltyGameDetailsActivity activity;

    public GameDetailsDialogListener(LoyaltyGameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrimaryButtonClick() {
        this.activity.getViewModel().eventChannel.send(GamesEvent.GoBack.instance);
    }
}
