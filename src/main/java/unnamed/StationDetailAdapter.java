/*
 * RecyclerView adapter for a station detail list. Each StationRowItem's rowType maps to a view
 * type number. onCreateViewHolder builds the matching view and holder, in code or by inflating a
 * layout, and onBindViewHolder hands the row to that holder's bind, chosen by holder class. The
 * row list and the listener are fixed at construction. The card action, icon text and icon text
 * multiple holders carry the listener into their click handlers. The icon text holder formats
 * phone rows with a country code that it resolves lazily through Koin.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import android.telephony.PhoneNumberUtils;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.telnono.b2c.designsystem.card.ShellCardAction;
import com.telnono.b2c.designsystem.image.ShellIcon;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.LanguageMarketTagContract;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class StationDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every count and bind; the adapter has no method of its own to replace the list.
     */
    public final List<StationRowItem> items;
    public final StationRowActionListener listener;

    public StationDetailAdapter(List<StationRowItem> items, StationRowActionListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    // View types: 0 title, 1 card action, 2 icon text, 3 header, 4 text, 5 icon text multiple
    @Override
    public int getItemViewType(int position) {
        // A switch expression over rowType with no default must name every constant. A new row
        // type therefore needs a case here and a builder in onCreateViewHolder. For example,
        // ITEM_TEXT maps to 4, which onCreateViewHolder turns into a PlainListViewHolder.
        return switch (items.get(position).rowType) {
            case ITEM_TEXT -> 4;
            case ITEM_ICON_TEXT -> 2;
            case ITEM_ICON_TEXT_MULTIPLE -> 5;
            case ITEM_SHELL_CARD_ACTION -> 1;
            case ITEM_TITLE -> 0;
            case ITEM_HEADER -> 3;
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is picked by its class, not by view type. A holder of none of the six classes
        // below is left unbound.
        StationRowItem currentItem = items.get(position);
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(currentItem);
        } else if (holder instanceof ShellCardActionViewHolder) {
            ((ShellCardActionViewHolder) holder).bind(currentItem);
        } else if (holder instanceof IconTextMultipleViewHolder) {
            ((IconTextMultipleViewHolder) holder).bind(currentItem);
        } else if (holder instanceof ListComponentViewHolder) {
            ((ListComponentViewHolder) holder).bind(currentItem);
        } else if (holder instanceof DividerViewHolder) {
            ((DividerViewHolder) holder).bind(currentItem);
        } else if (holder instanceof PlainListViewHolder) {
            ((PlainListViewHolder) holder).bind(currentItem);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            // Type 3 (ITEM_HEADER) becomes a full-width divider that shows the row title.
            case 3 -> {
                ShellListDivider view = new ShellListDivider(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                viewHolder = new DividerViewHolder(view);
            }
            // Type 0 (ITEM_TITLE) gets 16 dp of padding at the sides and bottom and none on top.
            // Each dp value is converted to pixels and truncated to int.
            case 0 -> {
                ShellTextView view = new ShellTextView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                view.setPadding((int) DimenUtils.dpToPx(16f), (int) DimenUtils.dpToPx(0f), (int) DimenUtils.dpToPx(16f), (int) DimenUtils.dpToPx(16f));
                viewHolder = new TextViewHolder(view);
            }
            // Type 1 puts its padding on the card's first child rather than on the card itself, so
            // ShellCardAction must already have a child at index 0 when its constructor returns.
            case 1 -> {
                ShellCardAction view = new ShellCardAction(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                View child = view.getChildAt(0);
                child.setPadding((int) DimenUtils.dpToPx(8f), (int) DimenUtils.dpToPx(16f), (int) DimenUtils.dpToPx(8f), (int) DimenUtils.dpToPx(8f));
                viewHolder = new ShellCardActionViewHolder(view, listener);
            }
            // Types 2 and 4 both use a ShellListComponent with no layout params set here. Only
            // type 2's holder receives the listener, which it needs for the phone row click.
            case 2 -> {
                ShellListComponent view = new ShellListComponent(parent.getContext());
                viewHolder = new ListComponentViewHolder(view, listener);
            }
            case 4 -> {
                ShellListComponent view = new ShellListComponent(parent.getContext());
                viewHolder = new PlainListViewHolder(view);
            }
            case 5 -> {
                // Type 5 is inflated with attachToRoot false, because RecyclerView attaches item
                // views itself. The holder's constructor then checks that the three required child
                // views exist.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shell_item_icon_text_multiple, parent, false);
                viewHolder = new IconTextMultipleViewHolder(view, listener);
            }
            // getItemViewType only returns 0 to 5, so this branch throws for any other view type.
            default -> throw new IllegalStateException();
        }
        return viewHolder;
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {
        public final ShellTextView textView;

        public TextViewHolder(ShellTextView itemView) {
            super(itemView);
            textView = itemView;
        }

        /**
         * Style and color are set on each bind along with the text, so every title row looks the
         * same whatever it showed before.
         */
        public void bind(StationRowItem stationItem) {
            textView.setText(stationItem.title);
            textView.setTextStyle(ShellTextView.TextViewStyle.HEADING5);
            textView.setTextColor(ShellTextView.TextViewColor.RED);
        }
    }

    public static final class ShellCardActionViewHolder extends RecyclerView.ViewHolder {

        public final ShellCardAction card;
        public final StationRowActionListener listener;

        public ShellCardActionViewHolder(ShellCardAction itemView, StationRowActionListener listener) {
            super(itemView);
            card = itemView;
            this.listener = listener;
        }

        /**
         * Two layouts are possible. With a primary subtitle, the primary, the HTML-rendered
         * secondary and the tertiary subtitles each fill their own slot. Without one, only the
         * primary slot is filled.
         */
        public void bind(StationRowItem station) {
            card.setCardTitle(station.title);
            String secondarySubtitle = station.secondarySubtitle;
            String primarySubtitle = station.primarySubtitle;
            if (primarySubtitle != null) {
                card.setCardSubtitlePrimary(primarySubtitle);
                TextView secondaryView = card.getSecondarySubtitleTextView();
                // A null secondary subtitle sets null text, but the view is still shown.
                secondaryView.setText(secondarySubtitle != null ? HtmlUtils.fromHtml(secondarySubtitle, Html.FROM_HTML_MODE_LEGACY) : null);
                ViewExtensions.show(secondaryView);
                card.setCardSubtitleTertiary(station.tertiarySubtitle);
            } else {
                // Without a primary subtitle the secondary text is shown in the primary slot
                TextView primaryView = card.getPrimarySubtitleTextView();
                primaryView.setText(secondarySubtitle != null ? HtmlUtils.fromHtml(secondarySubtitle, Html.FROM_HTML_MODE_LEGACY) : null);
                ViewExtensions.show(primaryView);
                // Cleared explicitly because holders are reused. A card last bound with a primary
                // subtitle would otherwise keep that station's secondary and tertiary text.
                card.getSecondarySubtitleTextView().setText(null);
                card.setCardSubtitleTertiary(null);
            }
            // The action label, icon and outline style are the same for every card row.
            card.setCardAction(card.getContext().getString(R.string.station_locator_list_view_navigate_button));
            card.setCardActionIcon(R.drawable.ic_card_action_action_icon);
            card.setActionCardView(ShellCardAction.ActionCardType.OUTLINE);
            LatLng loc = station.location;
            // Navigation needs coordinates, so the action click handler is cleared when the
            // station has no location.
            if (loc != null) {
                // The handler captures this holder and the coordinates at bind time.
                card.setOnCardActionClickListener(new CardClickHandler(this, loc));
            } else {
                card.setOnCardActionClickListener(null);
            }
        }
    }

    public static final class IconTextMultipleViewHolder extends RecyclerView.ViewHolder {
        public final StationRowActionListener listener;

        public final IconTextMultipleBinding binding;

        /**
         * Hand-written view binding. The children are looked up in the order divider, icon, text
         * body, and missingId always holds the id being checked, so the exception names the first
         * one absent. For example, when the icon is missing, missingId is
         * shellItemIconTextMultipleIcon at the throw. The divider is only checked, not kept.
         * itemView must be a ConstraintLayout, or the cast fails.
         */
        public IconTextMultipleViewHolder(View itemView, StationRowActionListener listener) {
            super(itemView);
            this.listener = listener;
            int missingId = R.id.shellItemIconTextMultipleBottomDividerView;
            if (ViewBindingUtils.findChildViewById(itemView, R.id.shellItemIconTextMultipleBottomDividerView) != null) {
                missingId = R.id.shellItemIconTextMultipleIcon;
                ShellIcon icon = (ShellIcon) ViewBindingUtils.findChildViewById(itemView, R.id.shellItemIconTextMultipleIcon);
                if (icon != null) {
                    missingId = R.id.shellItemIconTextMultipleTextBody;
                    ShellTextView textBody = (ShellTextView) ViewBindingUtils.findChildViewById(itemView, R.id.shellItemIconTextMultipleTextBody);
                    if (textBody != null) {
                        binding = new IconTextMultipleBinding((ConstraintLayout) itemView, icon, textBody);
                        return;
                    }
                }
            }
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        public void bind(StationRowItem stationItem) {
            binding.textBody.setText(stationItem.title);
            // Any non-null iconResId shows the location pin; the id's own value is not used.
            if (stationItem.iconResId != null) {
                binding.icon.setBackgroundResource(R.drawable.ic_location_pin);
            }
            ConstraintLayout root = binding.root;
            // A new click handler with this holder and the current row is attached on each bind.
            ViewExtensions.setOnClickListener(root, new IconTextClickHandler(this, stationItem));
        }
    }

    public static final class ListComponentViewHolder extends RecyclerView.ViewHolder implements KoinComponent {
        public final ShellListComponent component;
        public final StationRowActionListener listener;
        public final LazyValue<LanguageMarketTagContract> countryLazy;

        public ListComponentViewHolder(ShellListComponent itemView, StationRowActionListener listener) {
            super(itemView);
            component = itemView;
            this.listener = listener;
            // SYNCHRONIZED lazy: the LanguageMarketTagContract is fetched at most once per holder,
            // on the first phone row this holder binds, and then reused.
            countryLazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new LanguageMarketResolver(this));
        }

        public void bind(StationRowItem stationItem) {
            component.applyElementsWithDefaults(LeadingElement.ICON, null, null);
            String title = stationItem.title;
            component.setTitleText(title);
            Integer icon = stationItem.iconResId;
            if (icon != null) {
                component.setIconResId(icon);
            }
            // A row is a phone row only when its icon is the phone drawable. Its title is then
            // formatted as a phone number for the market's country code and replaces the plain
            // title, and a click hands the row to PhoneClickHandler. On every other row the click
            // listener is cleared.
            if (icon != null && icon == R.drawable.ic_phone) {
                LanguageMarketTagContract market = countryLazy.getValue();
                String phone = PhoneNumberUtils.formatNumber(title, market.getCountryCode());
                component.setTitleText(phone);
                ViewExtensions.setOnClickListener(component, new PhoneClickHandler(this, stationItem));
            } else {
                component.setOnClickListener(null);
            }
        }

        @Override
        public Koin getKoin() {
            // Returns the global context's Koin; GlobalContext.get requires Koin to have been
            // started.
            return GlobalContext.INSTANCE.get();
        }
    }

    public static final class PlainListViewHolder extends RecyclerView.ViewHolder {
        public final ShellListComponent component;

        public PlainListViewHolder(ShellListComponent itemView) {
            super(itemView);
            component = itemView;
        }

        public void bind(StationRowItem stationItem) {
            // Passing null for all three elements gives a title-only row; this holder sets no
            // click listener.
            component.applyElementsWithDefaults(null, null, null);
            component.setTitleText(stationItem.title);
        }
    }

    public static final class DividerViewHolder extends RecyclerView.ViewHolder {

        public final ShellListDivider divider;

        public void bind(StationRowItem stationItem) {
            divider.setText(stationItem.title);
            divider.setStyle(1);
        }

        public DividerViewHolder(ShellListDivider itemView) {
            super(itemView);
            divider = itemView;
        }
    }
}
