package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Game;

import java.util.List;

/**
 * The home tab's games source: the games kept for the game cards' clicks. The presenter ran it with
 * ResultCallback14 (2), a case that copy has for another screen (the car wash); written from the presenter's
 * field (gameList) and its games source.
 */
public final class HomeGameListCallback extends LambdaBase implements ValueCallback3 {
    public final HomePresenter presenter;

    public HomeGameListCallback(HomePresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Success) {
            presenter.gameList = (List<Game>) ((Success) result).data;
        }
        return UnitValue.INSTANCE;
    }
}
