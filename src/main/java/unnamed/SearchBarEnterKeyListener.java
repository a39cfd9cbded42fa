/*
 * Key listener that turns an Enter press in a search bar's text field into a search callback
 * carrying the field's current text.
 */
package unnamed;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.telnono.b2c.designsystem.search.ShellSearchBar;

public final class SearchBarEnterKeyListener implements View.OnKeyListener {
    public final ShellSearchBar searchBar;
    public final AppCompatEditText editText;

    public SearchBarEnterKeyListener(ShellSearchBar shellSearchBar, AppCompatEditText appCompatEditText) {
        this.searchBar = shellSearchBar;
        this.editText = appCompatEditText;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        ShellSearchBar searchBar = this.searchBar;
        // These checks throw only if the bar or the field was null when the listener was built.
        Preconditions3.checkNotNullParameter(searchBar, "this$0");
        AppCompatEditText editText = this.editText;
        Preconditions3.checkNotNullParameter(editText, "$this_run");
        // Only react to ACTION_DOWN of KEYCODE_ENTER
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_ENTER) {
            // Returning false for other keys and for Enter key-up lets the view handle them as
            // usual.
            return false;
        }
        SearchListener searchListener = searchBar.searchListener;
        // With no search listener attached, the Enter press is still consumed, because true is
        // returned below.
        if (searchListener != null) {
            Editable text = editText.getText();
            // Null text becomes an empty string, so onSearch always receives a non-null value.
            String string = text != null ? text.toString() : null;
            if (string == null) {
                string = "";
            }
            searchListener.onSearch(string);
        }
        return true;
    }
}
