/*
 * Inflates or wraps the country selection layout and keeps its root and three child views as
 * fields. inflate() only inflates and passes the root to bind(), which does the cast and the
 * lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.activity_country_selection: top bar, title and the list of countries.
 */
public final class CountrySelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar countrySelectionTopBar;
    public final ShellTextView countrySelectionTitle;
    public final RecyclerView countrySelectionRecyclerView;

    public CountrySelectionBinding(LinearLayout rootView, ShellTopBar topBar, ShellTextView title,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.countrySelectionTopBar = topBar;
        this.countrySelectionTitle = title;
        this.countrySelectionRecyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root comes back unattached to any parent; adding it to a window is left to the caller.
     */
    public static CountrySelectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_country_selection, null, false));
    }

    public static CountrySelectionBinding bind(View view) {
        // Throws ClassCastException if the view isn't a LinearLayout. A missing id isn't checked
        // here and leaves that field null, unlike ContinuityBinding's !! checks.
        return new CountrySelectionBinding((LinearLayout) view, view.findViewById(R.id.countrySelectionTopBar),
                view.findViewById(R.id.countrySelectionTitle), view.findViewById(R.id.countrySelectionRecyclerView));
    }
}
