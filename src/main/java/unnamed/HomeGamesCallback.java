/*
 * Turns the games result into the rewards view's content and records the games on the presenter. A
 * failed result is treated exactly like an empty game list, so the view shows the promotion
 * instead of any error state.
 */
package unnamed;

import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Gamification;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;

/**
 * The home tab's games (gamification): one card a game, or the promotion when there are none. The home's
 * case of UiStateHandler (3), whose other cases are other screens'.
 */
public final class HomeGamesCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter owner;

    public HomeGamesCallback(HomePresenter owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result2 = (Result) obj;
        Preconditions3.checkNotNullParameter(result2, "it");
        // An empty list stands in for a failure so the branch below needs no separate error case.
        Gamification gamificationData = result2 instanceof Success ? (Gamification) ((Success) result2).data : new Gamification(EmptyLists.INSTANCE);
        if (gamificationData.getGames().isEmpty()) {
            this.owner.view.showPromo();
        } else {
            RewardsScreenView rewardsScreenView = this.owner.view;
            Iterable<Game> games = gamificationData.getGames();
            // Sized from the game count, since each game yields exactly one card.
            ArrayList modularCardItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(games));
            for (Game game : games) {
                modularCardItems.add(new ModularCardViewModel(game.getImage(), null, null, game.getTitle(), null, null, null, null, null, null, false, false, true, null, -4194338));
            }
            rewardsScreenView.setItems(modularCardItems);
        }
        // Set on both branches, so after a failure gameList becomes empty instead of keeping
        // earlier games; anything reading it later sees that empty list.
        this.owner.gameList = gamificationData.getGames();
        return UnitValue.INSTANCE;
    }
}
