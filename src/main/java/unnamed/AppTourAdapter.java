/*
 * Feeds a RecyclerView one header row and then either one card per tour or, when the tour list is
 * empty, a single placeholder card. setItems replaces the list and forces a full rebind.
 * getItemCount and getItemViewType derive the rows from the list size, onCreateViewHolder builds a
 * holder for each view type, and onBindViewHolder fills it. Card clicks pass the tour index back
 * through the constructor's callback, shifted by one to skip the header. The header's title color
 * depends on a ConfigToggle that is fetched from the global Koin container the first time a header
 * is bound.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.card.ShellCardModular;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class AppTourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements KoinComponent {
    /**
     * Receives a zero-based tour index, which is the adapter position minus the header row.
     */
    public final Function1<Integer, Unit> onItemClick;
    /**
     * Resolved from Koin on the first getValue, in synchronized lazy mode, so the lookup runs once
     * even when it is reached from several threads.
     */
    public final LazyValue viewModelLazy;
    /**
     * Backing list of AppTourItem rows; the adapter code changes it only in setItems.
     */
    public final ArrayList tours;

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final ShellCardModular card;

        public CardViewHolder(ShellCardModular card) {
            super(card);
            this.card = card;
            // The listener reads the position when the card is clicked rather than when it is
            // bound, so the index stays correct after rows move.
            card.setOnCardClickListener(new ClickAction());
        }

        // Reports the clicked tour's index; position 0 is the header
        public final class ClickAction extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
            public ClickAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The offset matches onBindViewHolder: adapter position 3 is reported as 2, which
                // is tours.get(2).
                AppTourAdapter.this.onItemClick.invoke(Integer.valueOf(CardViewHolder.this.getBindingAdapterPosition() - 1));
                // The Unit return meets the Kotlin Function0 contract; callers ignore it.
                return UnitValue.INSTANCE;
            }
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the inflated root so the title and body can be looked up by id at bind time.
         */
        public final View header;

        public HeaderViewHolder(View view) {
            super(view);
            this.header = view;
        }
    }

    /**
     * Used only for the empty-list placeholder row, and it registers no click listener.
     */
    public final class PlainCardViewHolder extends RecyclerView.ViewHolder {
        public final ShellCardModular card;

        public PlainCardViewHolder(ShellCardModular card) {
            super(card);
            this.card = card;
        }
    }

    /**
     * Builds a card that fills the row width, wraps its height, and has 8dp margins above and
     * below; the pixel value from DimenUtils is truncated to an int.
     */
    public static ShellCardModular createCard(ViewGroup parent) {
        Context context = parent.getContext();
        Preconditions3.checkNotNullExpressionValue(context, "getContext(...)");
        ShellCardModular card = new ShellCardModular(context, null);
        ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) DimenUtils.dpToPx(8);
        params.bottomMargin = (int) DimenUtils.dpToPx(8);
        card.setLayoutParams(params);
        return card;
    }

    @Override
    public final Koin getKoin() {
        // Uses the app-wide Koin instance, so Koin must be started before the first header bind
        // resolves the toggle.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.tours;
        // Examples: no tours gives 2 rows (header and placeholder); three tours give 4 rows
        // (header and three cards).
        return arrayList.isEmpty() ? 2 : arrayList.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        // Type 3 is the empty-list placeholder and type 1 is a tour card; no type 2 is produced.
        return this.tours.isEmpty() ? 3 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
            // When the toggle is off, nothing is bound and the header keeps its inflated
            // appearance.
            if (((ConfigToggle) this.viewModelLazy.getValue()).isEnabled()) {
                View view = headerHolder.header;
                // Starts at the body id so that, if the body view is absent, the exception names
                // the body.
                int missingId = R.id.appTourBodyShellTextView;
                if ((ShellTextView) ViewFinder.findView(view, R.id.appTourBodyShellTextView) != null) {
                    // The body is only checked for presence; after that, the title's id is the one
                    // reported if the title is missing.
                    missingId = R.id.appTourTitleShellTextView;
                    ShellTextView title = (ShellTextView) ViewFinder.findView(view, R.id.appTourTitleShellTextView);
                    if (title != null) {
                        // The header root must be a LinearLayout, or this cast throws
                        // ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        title.setTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY);
                        return;
                    }
                }
                // Reached only when one of the two required views is missing; the resource name
                // identifies which id was not found.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (viewHolder instanceof PlainCardViewHolder) {
            PlainCardViewHolder plainHolder = (PlainCardViewHolder) viewHolder;
            ShellCardModular card = plainHolder.card;
            // The placeholder shows the loading image with its content hidden.
            card.setMainImageResource(R.drawable.image_loading_placeholder);
            card.hideContent();
        } else if (viewHolder instanceof CardViewHolder) {
            CardViewHolder cardHolder = (CardViewHolder) viewHolder;
            // position - 1 skips the header, so position 1 binds tours[0].
            AppTourItem tour = (AppTourItem) this.tours.get(position - 1);
            Preconditions3.checkNotNullParameter(tour, "appTour");
            Integer imageRes = tour.image;
            ShellCardModular card = cardHolder.card;
            card.setMainImageResource(imageRes);
            card.setTitle(tour.title);
            card.setSubtitle(tour.subtitle);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions3.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Type 0 inflates the header layout, type 1 builds a clickable card, and type 3 builds a
        // placeholder card; any other type throws IllegalArgumentException.
        if (viewType != 0) {
            ShellCardModular card;
            if (viewType != 1) {
                if (viewType != 3) {
                    throw new IllegalArgumentException();
                } else {
                    card = createCard(parent);
                    return new PlainCardViewHolder(card);
                }
            } else {
                card = createCard(parent);
                return new CardViewHolder(card);
            }
        } else {
            // attachToRoot is false because RecyclerView attaches the view itself; the parent is
            // passed only for layout params.
            View view = from.inflate(R.layout.layout_app_tour_header, parent, false);
            Preconditions3.checkNotNullExpressionValue(view, "inflate(...)");
            return new HeaderViewHolder(view);
        }
    }

    /**
     * Shows the given tours in place of the current ones.
     */
    public final void setItems(List<AppTourItem> items) {
        // If items is this same tours list, clearing it first leaves it empty after addAll.
        this.tours.clear();
        this.tours.addAll(items);
        // Notifies a full data change, because both the row count and the row types (placeholder
        // or cards) can change.
        notifyDataSetChanged();
    }

    public AppTourAdapter(Function1<Integer, Unit> appTourActivity) {
        super();
        this.onItemClick = appTourActivity;
        // The supplier does not run here; the first header bind with getValue triggers the Koin
        // lookup.
        this.viewModelLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0<Object>) () -> getKoin().get(Reflection.getOrCreateKotlinClass(ConfigToggle.class), null, null));
        this.tours = new ArrayList();
    }
}
