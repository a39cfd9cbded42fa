package unnamed;

import java.util.LinkedHashMap;

/** Tracks a screen once the user's data is known: the same work as {@link TrackStateAction}, by the screen's name. */
public final class TrackScreenAction extends TrackStateAction {

    public TrackScreenAction(String screenName, AnalyticsFacade facade, LinkedHashMap params) {
        super(screenName, facade, params);
    }
}
