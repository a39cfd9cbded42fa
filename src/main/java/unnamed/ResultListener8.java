/*
 * Receives history detail states, three detail strings, or an error message.
 */
package unnamed;

import java.util.List;

public interface ResultListener8 {
    void showHistoryDetails(List<BeaconCarWashHistoryDetailState> list);

    void showDetails(String first, String second, String third);

    void onError(String str);
}
