/*
 * Click handler that moves its ShellSearchBar into the ACTIVE state whatever view is passed in.
 * When the bar's state field already reads ACTIVE, setState is not called, so repeated taps cause
 * no repeated state changes.
 */
package unnamed;

import android.view.View;

import com.telnono.b2c.designsystem.search.SearchBarState;
import com.telnono.b2c.designsystem.search.ShellSearchBar;

public final class SearchBarClickListener implements View.OnClickListener {

    public final ShellSearchBar searchBar;

    public SearchBarClickListener(ShellSearchBar shellSearchBar) {
        this.searchBar = shellSearchBar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ShellSearchBar searchBar = this.searchBar;
        SearchBarState currentState = searchBar.state;
        SearchBarState state = SearchBarState.ACTIVE;
        // Activates the search bar unless it is already active.
        if (currentState != state) {
            searchBar.setState(state);
        }
    }
}
