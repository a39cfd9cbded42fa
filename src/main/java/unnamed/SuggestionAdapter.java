/*
 * Feeds a RecyclerView with suggestion rows, each shown as a list component with a leading icon
 * and a title. A row click passes its position to the callback given at construction. Callers fill
 * the suggestions list and set locationEnabled directly. Nothing here notifies the RecyclerView,
 * so callers must call the adapter's notify methods after such changes. A special marker
 * description stands for the current location: it gets a pin icon when location is enabled and a
 * localized title in every case.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionAdapter extends RecyclerView.Adapter {
    public final Function1<Integer, Unit> onItemClick;
    /**
     * Entries must be LocationSuggestion objects, because onBindViewHolder casts each entry
     * without checking.
     */
    public final ArrayList suggestions;
    /**
     * While this is false, every row, including the current-location row, gets the history icon.
     */
    public boolean locationEnabled;

    public final class SuggestionViewHolder extends RecyclerView.ViewHolder {
        public final ShellListComponent component;

        public SuggestionViewHolder(ShellListComponent component) {
            super(component);
            this.component = component;
            // Reports the clicked row's position to the adapter's click handler
            ViewExtensions.setOnClickListener(component, new Function1() {
                @Override // kotlin.jvm.functions.Function1
                public final Object invoke(Object view) {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    // If the row was removed before layout, the position is
                    // RecyclerView.NO_POSITION (-1), and that value is passed on as is.
                    SuggestionAdapter.this.onItemClick.invoke(Integer.valueOf(SuggestionViewHolder.this.getBindingAdapterPosition()));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public SuggestionAdapter(Function1<Integer, Unit> suggestionClickHandler) {
        this.onItemClick = suggestionClickHandler;
        this.suggestions = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.suggestions.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SuggestionViewHolder suggestionViewHolder = (SuggestionViewHolder) viewHolder;
        // Entries are the screen's LocationSuggestion rows; the title is their description.
        String suggestion = ((LocationSuggestion) this.suggestions.get(position)).description;
        // A null description throws here.
        Intrinsics.checkNotNullParameter(suggestion, "suggestionString");
        LeadingElement leadingElement = LeadingElement.ICON;
        ShellListComponent component = suggestionViewHolder.component;
        // Icon and title are both set on every bind, so a recycled component never keeps a
        // previous row's state.
        component.applyElementsWithDefaults(leadingElement, null, null);
        // The marker gets the pin only when locationEnabled is true; with location disabled it
        // gets the history icon, like every other suggestion.
        component.setIconResId(this.locationEnabled && suggestion.equals("current_location_text_key") ? R.drawable.ic_location_pin : R.drawable.ic_history);
        ShellListComponent component2 = suggestionViewHolder.component;
        // Only the marker is replaced by localized text; other descriptions appear exactly as
        // stored.
        if (suggestion.equals("current_location_text_key")) {
            suggestion = suggestionViewHolder.component.getContext().getString(R.string.station_locator_search_current_location);
            Intrinsics.checkNotNull(suggestion);
        }
        component2.setTitleText(suggestion);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // viewType is ignored because the adapter has a single row type.
        ShellListComponent shellListComponent = new ShellListComponent(context, null);
        return new SuggestionViewHolder(shellListComponent);
    }
}
