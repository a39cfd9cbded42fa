/*
 * RecyclerView adapter that shows the rows of an EV station details screen from a flat list of
 * EvStationDetailViewModel objects. getItemViewType maps each row's rowType to one of eight
 * view-type numbers. onCreateViewHolder builds the matching view for each number. onBindViewHolder
 * then fills the holder, choosing its branch by holder class rather than by the number. Rows
 * flagged clickable may get a StationItemClickListener built from this adapter and the row, which
 * carries the onStationClick callback supplied at construction.
 */
package unnamed;
import kotlin.NoWhenBranchMatchedException;

import android.app.Activity;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.inlinenotification.ShellInlineNotification;
import com.telnono.b2c.designsystem.label.LabelViewModel;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.list.accordion.AccordionItem;
import com.telnono.b2c.designsystem.list.accordion.ShellListAccordion;
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class EvStationDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row-click callback given to the constructor. It is reached through the
     * StationItemClickListener instances that onBindViewHolder creates with this adapter.
     */
    public final kotlin.jvm.functions.Function1<EvStationDetailViewModel, kotlin.Unit> onStationClick;

    /**
     * Backing list of EvStationDetailViewModel rows, empty at construction. Positions from
     * RecyclerView index straight into it, and every read casts the element, so it must hold only
     * that type.
     */
    public final ArrayList items;

    @Override
    public final int getItemViewType(int position) {
        switch (((EvStationDetailViewModel) this.items.get(position)).rowType) {
            case ITEM_TITLE:
                return 0;
            case ITEM_ICON_TEXT:
            case ITEM_REPORT_ISSUE:
            case ITEM_ADDRESS:
                return 1;
            case ITEM_DIVIDER:
                return 2;
            case ITEM_CONNECTOR:
                return 3;
            case ITEM_LAST_UPDATED:
                return 4;
            case ITEM_OPENING_HOURS:
                return 5;
            case ITEM_IMAGE_TEXT:
                return 6;
            case INLINE_NOTIFICATION:
                return 7;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            EvStationDetailViewModel evStationDetailViewModel = (EvStationDetailViewModel) this.items.get(position);
            Intrinsics.checkNotNullParameter(evStationDetailViewModel, "stationItem");
            textViewHolder.textView.setText(evStationDetailViewModel.title);
            ShellTextView shellTextView = textViewHolder.textView;
            // Title rows always get HEADING5 here, whatever style a recycled view had before.
            shellTextView.setTextStyle(ShellTextView.TextViewStyle.HEADING5);
        } else if (holder instanceof ListItemViewHolder) {
            ListItemViewHolder listItemViewHolder = (ListItemViewHolder) holder;
            EvStationDetailViewModel evStationDetailViewModel2 = (EvStationDetailViewModel) this.items.get(position);
            Intrinsics.checkNotNullParameter(evStationDetailViewModel2, "stationItem");
            Number iconResId = evStationDetailViewModel2.iconResId;
            ShellListComponent shellListComponent = listItemViewHolder.component;
            // A leading slot is requested only when the row has an icon. The holder decides its
            // kind: ICON for plain rows, IMAGE_SQUARE for image rows.
            LeadingElement leadingElement = iconResId != null ? listItemViewHolder.getLeadingElement(shellListComponent) : null;
            Number trailResId = evStationDetailViewModel2.trailResId;
            TrailElement trailElement = trailResId != null ? TrailElement.ICON : null;
            LeadingElement leadingElement2 = leadingElement;
            String subtitle = evStationDetailViewModel2.subtitle;
            // Passing null for a missing icon, subtitle or trail icon leaves that slot out of the
            // layout for this row.
            shellListComponent.applyElements(leadingElement, subtitle != null ? TextContentElement.SUBTITLE : null, trailElement);
            shellListComponent.setTitleText(evStationDetailViewModel2.title);
            shellListComponent.setDividerVisible(evStationDetailViewModel2.showDivider);
            if (iconResId != null) {
                int intValue = iconResId.intValue();
                // The resource goes to the icon setter or the image setter to match the slot
                // chosen above. For example, an ITEM_IMAGE_TEXT row gets type 6, then an
                // ImageListItemViewHolder, then IMAGE_SQUARE, so setImageResId is called.
                if (leadingElement2 == LeadingElement.ICON) {
                    shellListComponent.setIconResId(intValue);
                } else {
                    shellListComponent.setImageResId(intValue);
                }
            }
            if (subtitle != null) {
                shellListComponent.setSubtitleText(subtitle);
            }
            if (trailResId != null) {
                shellListComponent.setTrailIconResId(trailResId.intValue());
            }
            // Only address and report-issue rows get a listener, even when other rows are flagged
            // clickable. Any earlier listener and clickability are removed first, so a recycled holder does not keep
            // an earlier row's listener.
            shellListComponent.setOnClickListener(null);
            shellListComponent.setClickable(false);
            if (evStationDetailViewModel2.isClickable) {
                switch (evStationDetailViewModel2.rowType) {
                    case ITEM_ADDRESS:
                    case ITEM_REPORT_ISSUE:
                        shellListComponent.setOnClickListener(new StationItemClickListener(this, evStationDetailViewModel2));
                        break;
                    default:
                        break;
                }
            }
        } else if (holder instanceof ComponentViewHolder) {
            // Connector rows (type 3) land here.
            ComponentViewHolder componentViewHolder = (ComponentViewHolder) holder;
            EvStationDetailViewModel evStationDetailViewModel3 = (EvStationDetailViewModel) this.items.get(position);
            Intrinsics.checkNotNullParameter(evStationDetailViewModel3, "stationItem");
            ShellListComponent shellListComponent2 = componentViewHolder.component;
            // Resets to icon plus subtitle first, so the placeholder and loading states start from
            // a known layout.
            shellListComponent2.applyElementsWithDefaults(LeadingElement.ICON, TextContentElement.SUBTITLE, null);
            // The placeholder state takes priority over the loading state: a row with both flags
            // set shows only the placeholder. Only a row with neither flag gets the full icon,
            // subtitle and trail layout, with loading hidden.
            if (evStationDetailViewModel3.isLoadingText) {
                shellListComponent2.applyPlaceholder();
            } else if (evStationDetailViewModel3.isLoading) {
                shellListComponent2.showLoading();
            } else {
                shellListComponent2.applyElements(LeadingElement.ICON, TextContentElement.SUBTITLE, TrailElement.ICON);
                shellListComponent2.restoreDefaults();
                shellListComponent2.hideLoading();
            }
            Number iconResId = evStationDetailViewModel3.iconResId;
            if (iconResId != null) {
                shellListComponent2.setIconResId(iconResId.intValue());
            }
            // The trailing chevron is set in every state, after the layout above has been chosen.
            shellListComponent2.setTrailIconResId(R.drawable.ic_chevron_right);
            shellListComponent2.setTitleText(evStationDetailViewModel3.title);
            String subtitle = evStationDetailViewModel3.subtitle;
            // A null or empty subtitle is replaced with a single space, so setSubtitleText never
            // receives empty text.
            if (subtitle == null || subtitle.length() == 0) {
                subtitle = " ";
            }
            shellListComponent2.setSubtitleText(subtitle);
            shellListComponent2.setDividerVisible(evStationDetailViewModel3.showDivider);
            // The enabled state is set on every bind, so a recycled view does not keep the
            // previous row's state.
            if (evStationDetailViewModel3.isEnable) {
                shellListComponent2.enable();
            } else {
                shellListComponent2.disable();
            }
            // A listener is attached only for clickable rows. Clickability itself is set from the
            // flag in both cases.
            boolean clickable = evStationDetailViewModel3.isClickable;
            if (clickable) {
                shellListComponent2.setOnClickListener(new StationItemClickListener(this, evStationDetailViewModel3));
            }
            shellListComponent2.setClickable(clickable);
        } else if (holder instanceof HeaderViewHolder) {
            // Reached for ITEM_DIVIDER rows, which are created as header holders. The binding's
            // frameLayout view is used as a list component.
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            EvStationDetailViewModel evStationDetailViewModel4 = (EvStationDetailViewModel) this.items.get(position);
            Intrinsics.checkNotNullParameter(evStationDetailViewModel4, "stationItem");
            ShellListComponent shellListComponent3 = (ShellListComponent) headerViewHolder.binding.frameLayout;
            LabelViewModel.LabelViewModelParams labelConfig = evStationDetailViewModel4.isYourSearchMiniLabel;
            // When a mini-label config is present, the trailing slot becomes a label with that
            // config's text, background colour and text colour. Otherwise all three slots are
            // cleared.
            if (labelConfig != null) {
                Intrinsics.checkNotNull(shellListComponent3);
                shellListComponent3.applyElementsWithDefaults(null, null, TrailElement.LABEL);
                ShellLabel miniLabel = shellListComponent3.getMiniLabel();
                miniLabel.setLabelText(labelConfig.text);
                miniLabel.setLabelBackgroundColor(labelConfig.backgroundColor);
                miniLabel.setTextAndTintColor(labelConfig.textColor);
            } else {
                Intrinsics.checkNotNull(shellListComponent3);
                shellListComponent3.applyElementsWithDefaults(null, null, null);
                UnitValue unitValue = UnitValue.INSTANCE;
            }
            shellListComponent3.setTitleText(evStationDetailViewModel4.title);
            // Every header row gets HEADING6 text and a visible divider, regardless of the row's
            // showDivider flag.
            shellListComponent3.setTitleTextStyle(ShellTextView.TextViewStyle.HEADING6);
            shellListComponent3.setDividerVisible(true);
        } else if (holder instanceof TitleViewHolder) {
            // Last-updated rows (type 4) show their title in caption style and are always
            // disabled.
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            EvStationDetailViewModel evStationDetailViewModel5 = (EvStationDetailViewModel) this.items.get(position);
            Intrinsics.checkNotNullParameter(evStationDetailViewModel5, "stationItem");
            ShellListComponent shellListComponent4 = titleViewHolder.component;
            shellListComponent4.getTitle().setTextStyle(ShellTextView.TextViewStyle.CAPTION);
            shellListComponent4.getTitle().setText(evStationDetailViewModel5.title);
            shellListComponent4.setDividerVisible(evStationDetailViewModel5.showDivider);
            shellListComponent4.disable();
        } else if (holder instanceof AccordionViewHolder) {
            // Opening-hours rows (type 5) become a clock-icon accordion with one entry per day in
            // openingSchedule.
            AccordionViewHolder accordionViewHolder = (AccordionViewHolder) holder;
            EvStationDetailViewModel evStationDetailViewModel6 = (EvStationDetailViewModel) this.items.get(position);
            Intrinsics.checkNotNullParameter(evStationDetailViewModel6, "stationItem");
            ShellListAccordion shellListAccordion = accordionViewHolder.accordion;
            shellListAccordion.setText(evStationDetailViewModel6.title);
            shellListAccordion.setIconResId(R.drawable.ic_clock);
            Iterable<OpeningDayViewModel> iterable = evStationDetailViewModel6.openingSchedule;
            // A null schedule is treated as an empty list. The accordion then has no day entries
            // but still gets the holiday warning text.
            if (iterable == null) {
                iterable = EmptyList.INSTANCE;
            }
            ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable));
            for (OpeningDayViewModel openingDayViewModel : iterable) {
                String daySchedule = openingDayViewModel.daySchedule;
                ShellTextView.TextViewStyle textViewStyle = ShellTextView.TextViewStyle.BODY1;
                // The entry for the current day is shown in bold body text; all other days use
                // regular body text.
                if (openingDayViewModel.isToday) {
                    textViewStyle = ShellTextView.TextViewStyle.BODY1_BOLD;
                }
                // Each entry uses the day text and the time text from its OpeningDayViewModel.
                ShellListAccordionRegularListItemViewModel shellListAccordionRegularListItemViewModel = new ShellListAccordionRegularListItemViewModel(daySchedule, new ShellListAccordionTextConfigurationViewModel(textViewStyle, 1), openingDayViewModel.timeSchedule, null, null, 995);
                arrayList.add(shellListAccordionRegularListItemViewModel);
            }
            String string = shellListAccordion.getContext().getString(R.string.ev_station_locator_open_holidays_warning);
            // The day entries and the localized holiday-warning string are wrapped into one
            // regular-list accordion state, which replaces the accordion's view model on every
            // bind.
            shellListAccordion.setViewModel(new AccordionItem.AccordionRegularListItem(new ListComponentState(null, new ShellListAccordionTextConfigurationViewModel(), true, arrayList, string, new ShellListAccordionTextConfigurationViewModel(ShellTextView.TextViewStyle.CAPTION, 1))));
            shellListAccordion.setOnCollapseStatusChange(CollapseStatusIgnorer.instance);
        } else if (holder instanceof InlineNotificationViewHolder) {
            // Inline-notification rows (type 7) copy the title and the notification type onto the
            // view.
            InlineNotificationViewHolder inlineNotificationViewHolder = (InlineNotificationViewHolder) holder;
            EvStationDetailViewModel evStationDetailViewModel7 = (EvStationDetailViewModel) this.items.get(position);
            Intrinsics.checkNotNullParameter(evStationDetailViewModel7, "stationItem");
            ShellInlineNotification shellInlineNotification = inlineNotificationViewHolder.notification;
            shellInlineNotification.setText(evStationDetailViewModel7.title);
            shellInlineNotification.setInlineType(evStationDetailViewModel7.inlineNotificationType);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        switch (viewType) {
            case 0:
                Context context = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ShellTextView shellTextView = new ShellTextView(context);
                shellTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Start, end and bottom padding of 16, top padding of 0, each passed through
                // DimenUtils.dpToPx.
                shellTextView.setPadding((int) DimenUtils.dpToPx(16), (int) DimenUtils.dpToPx(0), (int) DimenUtils.dpToPx(16), (int) DimenUtils.dpToPx(16));
                return new TextViewHolder(shellTextView);
            case 1:
                Context context2 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ShellListComponent shellListComponent = new ShellListComponent(context2);
                shellListComponent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ListItemViewHolder(shellListComponent);
            case 2:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Inflated without attaching to the parent, because RecyclerView attaches holder
                // views itself.
                View inflate = from.inflate(R.layout.item_ev_station_details_header, viewGroup, false);
                int dividerId = R.id.evStationDetailsDivider;
                ShellListComponent shellListComponent2 = (ShellListComponent) ViewFinder.find(inflate, R.id.evStationDetailsDivider);
                // The layout must contain the evStationDetailsDivider view. If it is missing, a
                // NullPointerException naming that resource is thrown instead of returning a
                // holder.
                if (shellListComponent2 != null) {
                    return new HeaderViewHolder(new ItemEvStationDetailsHeaderBinding((LinearLayout) inflate, shellListComponent2));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(dividerId)));
            case 3:
                Context context3 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                ShellListComponent shellListComponent3 = new ShellListComponent(context3);
                shellListComponent3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ComponentViewHolder(shellListComponent3);
            case 4:
                Context context4 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                ShellListComponent shellListComponent4 = new ShellListComponent(context4);
                shellListComponent4.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new TitleViewHolder(shellListComponent4);
            case 5:
                Context context5 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                ShellListAccordion shellListAccordion = new ShellListAccordion(context5);
                shellListAccordion.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new AccordionViewHolder(shellListAccordion);
            case 6:
                Context context6 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                ShellListComponent shellListComponent5 = new ShellListComponent(context6);
                shellListComponent5.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Type 6 uses the image variant of the list holder, which changes only the
                // leading-element kind used during binding.
                return new ImageListItemViewHolder(shellListComponent5);
            case 7:
                Context context7 = viewGroup.getContext();
                Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
                ShellInlineNotification shellInlineNotification = new ShellInlineNotification(context7);
                shellInlineNotification.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new InlineNotificationViewHolder(shellInlineNotification);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * The activity is checked for null but not kept. The click callback is stored, and the row
     * list starts empty.
     */
    public EvStationDetailsAdapter(Activity hostContext, kotlin.jvm.functions.Function1<EvStationDetailViewModel, kotlin.Unit> detailEventHandler) {
        Intrinsics.checkNotNullParameter(hostContext, "activity");
        this.onStationClick = detailEventHandler;
        this.items = new ArrayList();
    }

    public final class AccordionViewHolder extends RecyclerView.ViewHolder {

        public final ShellListAccordion accordion;

        public AccordionViewHolder(ShellListAccordion shellListAccordion) {
            super(shellListAccordion);
            this.accordion = shellListAccordion;
        }
    }

    /**
     * Holder for connector rows. getKoin returns the global Koin instance.
     */
    public final class ComponentViewHolder extends RecyclerView.ViewHolder implements KoinComponent {

        public final ShellListComponent component;

        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }

        public ComponentViewHolder(ShellListComponent shellListComponent) {
            super(shellListComponent);
            this.component = shellListComponent;
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final ItemEvStationDetailsHeaderBinding binding;

        public HeaderViewHolder(ItemEvStationDetailsHeaderBinding viewProvider2) {
            // The binding's group view, cast to LinearLayout, becomes the holder's item view.
            super((LinearLayout) viewProvider2.group);
            this.binding = viewProvider2;
        }
    }

    public final class TitleViewHolder extends RecyclerView.ViewHolder {

        public final ShellListComponent component;

        public TitleViewHolder(ShellListComponent shellListComponent) {
            super(shellListComponent);
            this.component = shellListComponent;
        }
    }

    public final class TextViewHolder extends RecyclerView.ViewHolder {

        public final ShellTextView textView;

        public TextViewHolder(ShellTextView shellTextView) {
            super(shellTextView);
            this.textView = shellTextView;
        }
    }

    /**
     * Base list-row holder, also extended by ImageListItemViewHolder. The binding code asks
     * getLeadingElement which leading slot to use.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder implements KoinComponent {

        public final ShellListComponent component;

        @Override
        public final Koin getKoin() {
            return GlobalContext.INSTANCE.get();
        }

        public ListItemViewHolder(ShellListComponent shellListComponent) {
            super(shellListComponent);
            this.component = shellListComponent;
        }

        /**
         * The default used for types 1 rows is an icon slot, whichever component is passed.
         */
        public LeadingElement getLeadingElement(ShellListComponent shellListComponent) {
            Intrinsics.checkNotNullParameter(shellListComponent, "<this>");
            return LeadingElement.ICON;
        }
    }

    // List row that shows its leading resource as a square image instead of an icon.
    public final class ImageListItemViewHolder extends ListItemViewHolder {

        @Override
        public final LeadingElement getLeadingElement(ShellListComponent shellListComponent) {
            Intrinsics.checkNotNullParameter(shellListComponent, "<this>");
            return LeadingElement.IMAGE_SQUARE;
        }

        public ImageListItemViewHolder(ShellListComponent shellListComponent) {
            super(shellListComponent);
        }
    }

    public final class InlineNotificationViewHolder extends RecyclerView.ViewHolder {

        public final ShellInlineNotification notification;

        public InlineNotificationViewHolder(ShellInlineNotification shellInlineNotification) {
            super(shellInlineNotification);
            this.notification = shellInlineNotification;
        }
    }
}
