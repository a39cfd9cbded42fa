/*
 * Activates a search bar on touch down, or reports the touch to its listener if the bar is already
 * active.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.telnono.b2c.designsystem.search.SearchBarState;
import com.telnono.b2c.designsystem.search.ShellSearchBar;

public final class SearchBarTouchListener implements View.OnTouchListener {

    public final ShellSearchBar searchBar;

    public SearchBarTouchListener(ShellSearchBar shellSearchBar) {
        searchBar = shellSearchBar;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        float k = ShellSearchBar.DEFAULT_SCALE;
        Preconditions3.checkNotNullParameter(searchBar, "this$0");

        boolean isTouched = false;

        // Only ACTION_DOWN is consumed by returning true; every other action returns false and is
        // left to the view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            isTouched = true;
            if (searchBar.state == SearchBarState.ACTIVE) {
                SearchBarListener listener = searchBar.listener;
                // With no listener attached, a touch on an already active bar does nothing else.
                if (listener != null) {
                    listener.onActiveTouch();
                }
            } else {
                searchBar.setState(SearchBarState.ACTIVE);
            }
        }
        return isTouched;
    }
}
