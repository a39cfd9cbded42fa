/*
 * Robolectric tests that drive a ShellSearchBar through its binding's views, the way a user would,
 * and record what its callbacks report. JUnit builds a new instance for each test method, so each
 * test starts with its own bar and its own events list. Callbacks append tagged strings to that
 * list, so one assertion on it fixes which callbacks fired and in what order.
 */
package com.telnono.b2c.designsystem.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import com.shell.sitibv.motorist.america.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import unnamed.SearchBarEventListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellSearchBarTest {

    private final ShellSearchBar searchBar = new ShellSearchBar(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * Entries carry a prefix such as "text:" so callback names and reported text can share one
     * ordered list.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void theClearIconShowsWithTextAndEmptiesTheBarWhenClicked() {
        searchBar.setSearchBarEventListener(new SearchBarEventListener() {
            @Override public void onSearchCleared() { events.add("cleared"); }
            @Override public void onSearchAttached() { events.add("attached"); }
            @Override public void onSearchBarCollapsed() { events.add("collapsed"); }
            @Override public void onSearchTextChanged(String inputText) { events.add("text:" + inputText); }
        });

        // Setting text from code already fires onSearchTextChanged, which is the first recorded
        // entry, and makes the clear icon visible.
        searchBar.setSearchText("Main street");
        assertEquals(View.VISIBLE, searchBar.getBinding().shellSearchCleanIcon.getVisibility());

        // The expected order is "text:" before "cleared", so the click empties the field first and
        // only then reports the clear.
        searchBar.getBinding().shellSearchCleanIcon.performClick();

        assertEquals("", searchBar.getSearchText());
        assertEquals(View.GONE, searchBar.getBinding().shellSearchCleanIcon.getVisibility());
        // No "attached" or "collapsed" entry is expected, so neither callback fires on this path.
        assertEquals(List.of("text:Main street", "text:", "cleared"), events);
    }

    @Test
    public void enterSearchesTheTextAndATouchOnAnActiveBarIsReported() {
        List<String> searches = new ArrayList<>();
        // Both listeners are fields assigned directly; searchListener receives the text that Enter
        // searches.
        searchBar.searchListener = searches::add;
        searchBar.listener = () -> events.add("active touch");
        searchBar.setSearchText("Shell");

        // The Enter key-down goes to the edit text, and the bar both consumes it and passes
        // "Shell" to searchListener exactly once.
        boolean consumed = searchBar.getBinding().shellSearchEditText.dispatchKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The state becomes ACTIVE only after the Enter press, so the touch that follows is the
        // one the active-touch listener reports.
        searchBar.setState(SearchBarState.ACTIVE);
        searchBar.getBinding().shellSearchEditText.dispatchTouchEvent(
                android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0));

        assertTrue(consumed);
        assertEquals(List.of("Shell"), searches);
        // Only "active touch" is expected, because no SearchBarEventListener was set in this test
        // and setSearchText records nothing here.
        assertEquals(List.of("active touch"), events);
    }
}
