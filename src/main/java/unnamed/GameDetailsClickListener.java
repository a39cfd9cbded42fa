/*
 * Handles a click by taking the game details activity's view model and sending a GoBack event on
 * its event channel, asking the screen to navigate back.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.loyalty.games.GamesEvent;
import com.telnono.fireblade.presentation.loyalty.games.LoyaltyGameDetailsActivity;

public final class GameDetailsClickListener implements View.OnClickListener {
    public final LoyaltyGameDetailsActivity activity;

    public GameDetailsClickListener(LoyaltyGameDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LoyaltyGameDetailsActivity activity2 = this.activity;
        // Throws if the stored activity is null, before any event is sent.
        Preconditions3.checkNotNullParameter(activity2, "this$0");
        activity2.getViewModel().eventChannel.send(GamesEvent.GoBack.instance);
    }
}
