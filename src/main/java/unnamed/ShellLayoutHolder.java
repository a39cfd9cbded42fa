/*
 * Holds a screen's title container, content list and top bar. It reports the title container as
 * the root view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;

public final class ShellLayoutHolder implements ViewProvider {
    public final RecyclerView contentList;
    public final ShellTopBar topBar;
    public final LinearLayout titleContainer;

    public ShellLayoutHolder(LinearLayout linearLayout, RecyclerView recyclerView, ShellTopBar shellTopBar) {
        this.titleContainer = linearLayout;
        this.contentList = recyclerView;
        this.topBar = shellTopBar;
    }

    @Override
    public final View getRootView() {
        // The LinearLayout passed first to the constructor is what callers get as the root view.
        return this.titleContainer;
    }
}
