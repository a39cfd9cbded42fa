package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Gamification;
import kotlin.jvm.internal.Lambda;

/**
 * The home tab's games source (the games read, FuelUseCase): the games kept for the game cards' clicks. The
 * presenter ran it with ResultCallback14 (2), a case that copy has for another screen (the car wash); written
 * from the presenter's field (gameList) and its games source.
 */
public final class HomeGameListCallback extends Lambda implements ValueCallback3 {
    public final HomePresenter presenter;

    public HomeGameListCallback(HomePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Success) {
            presenter.gameList = ((Gamification) ((Success) result).data).getGames();
        }
        return UnitValue.INSTANCE;
    }
}
