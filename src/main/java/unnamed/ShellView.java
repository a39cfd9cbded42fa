/*
 * View contract: a station list with one given station, a map location, a message pair, an empty
 * state and a title.
 */
package unnamed;

import java.util.List;

public interface ShellView {
    void showList(List<Station> list,Station station);

    void showItem(MapLocation location);

    void showMessage(String str, String str2);

    void showEmptyState();

    String getTitle();
}
