/*
 * Feeds a RecyclerView with modular cards built from ModularCardViewModel items, optionally
 * followed by one trailing action button when actionButtonModel is set. setItems replaces the
 * list, records the longest main-content title and triggers a full rebind. getItemCount,
 * getItemViewType and getItemId then decide which slots are cards and which is the button.
 * onCreateViewHolder picks margins per type and calls createViewHolder, which attaches listeners
 * that look up the holder's position when the event fires. onBindViewHolder copies a card model or
 * the button model onto the recycled view.
 */
package com.telnono.b2c.designsystem.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.button.ShellActionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import unnamed.ActionButtonClickAction;
import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.SeeMoreButtonViewModel;
import unnamed.ViewExtensions;

public final class CardCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set by setItems to the mainContentTitle of the item with the longest title; it stays null
     * until setItems runs, or when that title is null.
     */
    public String longestTitle;
    /**
     * Not final and left null by the constructor; while it is null, no button slot is counted and
     * getItemCount equals items.size().
     */
    public SeeMoreButtonViewModel actionButtonModel;
    public final boolean isHorizontal;
    public final Function0<Unit> onAction;
    public final Function1<Integer, Unit> onItemClick;
    public final Function2<? super Integer, ? super Boolean, Unit> onItemToggled;
    public final Function1<? super Integer, Unit> onItemSelected;
    /**
     * Raw list of ModularCardViewModel that setItems clears and refills in place, so the same list
     * instance is kept.
     */
    public final ArrayList items;
    public final boolean richImageMandatory;

    public static final class ActionButtonViewHolder extends RecyclerView.ViewHolder {
        public final ShellActionButton actionButton;

        public ActionButtonViewHolder(ShellActionButton item) {
            super(item);
            Intrinsics.checkNotNullParameter(item, "item");
            this.actionButton = item;
        }
    }

    /**
     * Holder for a card slot; horizontal is captured when the holder is created, while
     * richImageMandatory is applied to the card again on every bind.
     */
    public static final class ModularViewHolder extends RecyclerView.ViewHolder {
        public final ShellCardModular card;
        public final boolean horizontal;
        public final boolean richImageMandatory;

        public ModularViewHolder(ShellCardModular item, boolean horizontal2, boolean richImageMandatory2) {
            super(item);
            Intrinsics.checkNotNullParameter(item, "item");
            this.card = item;
            this.horizontal = horizontal2;
            this.richImageMandatory = richImageMandatory2;
        }
    }

    @Override
    public final int getItemCount() {
        int i;
        // The extra slot exists only when the adapter is horizontal and a button model is set. For
        // example, 3 items plus a button give a count of 4, with the button at position 3.
        if (!this.isHorizontal || this.actionButtonModel == null) {
            i = 0;
        } else {
            i = 1;
        }
        return i != 0 ? this.items.size() + 1 : this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        // The button slot sits at position items.size() and gets the fixed id -99, while each
        // card's id equals its position. The click actions treat any negative id as not a card.
        if (isHorizontal && actionButtonModel != null && position == items.size()) {
            return -99;
        }
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 0 is the full-width, padded card.
        if (!isHorizontal) {
            return 0;
        }
        if (isHorizontal && actionButtonModel != null && position == items.size()) {
            return 4;
        }
        // A single card with no button also uses the full-width type 0.
        if (items.size() == 1 && (!isHorizontal || actionButtonModel == null)) {
            return 0;
        }
        // Otherwise the first card gets type 1, the last gets type 2 and inner cards get type 3.
        // With 3 items and no button, positions 0, 1 and 2 map to 1, 3 and 2. A lone card followed
        // by a button is both first and last, but this check runs first, so it gets 1.
        if (position == 0) {
            return 1;
        }
        return position == items.size() - 1 ? 2 : 3;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String title;
        if ((viewHolder instanceof ModularViewHolder ? (ModularViewHolder) viewHolder : null) != null) {
            ModularViewHolder mVh = (ModularViewHolder) viewHolder;
            ModularCardViewModel vmItem = (ModularCardViewModel) this.items.get(position);
            String dummyTitle = this.longestTitle;
            Intrinsics.checkNotNullParameter(vmItem, "viewModel");
            boolean richImageMandatory = mVh.richImageMandatory;
            ShellCardModular shellCardModular = mVh.card;
            shellCardModular.setRichImageMandatory(richImageMandatory);
            // The horizontal card layout is used only when there is more than one item, in line
            // with the single-item type 0 case in getItemViewType.
            shellCardModular.setHorizontal(this.isHorizontal && this.items.size() > 1);
            shellCardModular.setViewModel(vmItem);
            // This reads the card's horizontal field after setHorizontal has run, so the order of
            // these calls decides the title. Horizontal cards all get longestTitle as their dummy
            // title; other cards get their own title.
            if (!shellCardModular.horizontal) {
                title = shellCardModular.getTitle();
            } else {
                title = dummyTitle;
            }
            shellCardModular.setDummyTitle(title);
            return;
        }
        if ((viewHolder instanceof ActionButtonViewHolder ? (ActionButtonViewHolder) viewHolder : null) != null) {
            ActionButtonViewHolder aVh = (ActionButtonViewHolder) viewHolder;
            SeeMoreButtonViewModel viewAllButtonModel = this.actionButtonModel;
            // With no button model the view is left as it was; otherwise text, icon, text color
            // and button color are copied onto it on each bind.
            if (viewAllButtonModel != null) {
                ShellActionButton shellActionButton = aVh.actionButton;
                shellActionButton.setText(viewAllButtonModel.text);
                shellActionButton.setIcon(viewAllButtonModel.icon);
                shellActionButton.setTextColor(viewAllButtonModel.textColor);
                shellActionButton.setColor(viewAllButtonModel.buttonColor);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 0 fills the width and gets 8dp of padding on the left, right and bottom, with none
        // on top.
        if (viewType == 0) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            RecyclerView.ViewHolder holder = createViewHolder(new ShellCardModular(context, null));
            ViewGroup.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = holder.itemView;
            view.setLayoutParams(layoutParams);
            view.setPadding((int) DimenUtils.dpToPx(8), 0, (int) DimenUtils.dpToPx(8), (int) DimenUtils.dpToPx(8));
            return holder;
        } else if (viewType == 1) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            RecyclerView.ViewHolder holder = createViewHolder(new ShellCardModular(context, null));
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = (int) DimenUtils.dpToPx(8);
            holder.itemView.setLayoutParams(layoutParams);
            return holder;
        } else if (viewType == 2) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            RecyclerView.ViewHolder holder = createViewHolder(new ShellCardModular(context, null));
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = (int) DimenUtils.dpToPx(8);
            holder.itemView.setLayoutParams(layoutParams);
            return holder;
        } else if (viewType == 3) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            RecyclerView.ViewHolder holder = createViewHolder(new ShellCardModular(context, null));
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.itemView.setLayoutParams(layoutParams);
            return holder;
        } else if (viewType == 4) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            RecyclerView.ViewHolder holder = createViewHolder(new ShellActionButton(context, null));
            ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.leftMargin = (int) DimenUtils.dpToPx(0);
            layoutParams.rightMargin = (int) DimenUtils.dpToPx(8);
            holder.itemView.setLayoutParams(layoutParams);
            return holder;
        } else {
            throw new IllegalStateException();
        }
    }

    public CardCarouselAdapter() {
        throw null;
    }

    /**
     * Bit 8 of mask replaces onAction with null, and bit 64 replaces richImageMandatory with
     * false. The adapter is always horizontal and starts without a button model. It leaves
     * onItemSelected and onItemToggled null, so createViewHolder attaches neither the select
     * listener nor the toggle listener.
     */
    public CardCarouselAdapter(Function1 onItemClick, Function0 onAction, boolean richImageMandatory, int mask) {
        Function0 action = (mask & 8) != 0 ? null : onAction;
        boolean richImageMandatory2 = (mask & 64) != 0 ? false : richImageMandatory;
        this.onItemClick = onItemClick;
        this.onItemSelected = null;
        this.onItemToggled = null;
        this.onAction = action;
        this.actionButtonModel = null;
        this.isHorizontal = true;
        this.richImageMandatory = richImageMandatory2;
        setHasStableIds(true);
        this.items = new ArrayList();
    }

    /**
     * Listeners are attached once per created view and hold the holder rather than a position, so
     * they still report the right position after the view is rebound to another slot. Any view
     * that is neither a card nor an action button throws.
     */
    public final RecyclerView.ViewHolder createViewHolder(FrameLayout frameLayout) {
        if (frameLayout instanceof ShellCardModular) {
            // The holder records the horizontal flag from the item count at creation; binding
            // recomputes it from the current count, so reused holders follow the list as it grows.
            ModularViewHolder holder = new ModularViewHolder((ShellCardModular) frameLayout, isHorizontal && this.items.size() > 1, this.richImageMandatory);
            ((ShellCardModular) frameLayout).setOnCardClickListener(new ItemClickAction(this, holder));
            Function1<? super Integer, Unit> function1 = this.onItemSelected;
            if (function1 != null) {
                ShellCardModular.setItemSelectListener((ShellCardModular) frameLayout, new ItemSecondaryClickAction(this, holder, function1));
            }
            Function2<? super Integer, ? super Boolean, Unit> function2 = this.onItemToggled;
            if (function2 != null) {
                ((ShellCardModular) frameLayout).setActivationToggleListener(new ItemToggleAction(this, holder, function2));
            }
            return holder;
        } else if (frameLayout instanceof ShellActionButton) {
            RecyclerView.ViewHolder holder2 = new ActionButtonViewHolder((ShellActionButton) frameLayout);
            ViewExtensions.setOnClickListener(frameLayout, new ActionButtonClickAction(this));
            return holder2;
        } else {
            throw new IllegalStateException("The view javaClass is not a CarouselItemViewHolder nor a ShellActionButton");
        }
    }

    /**
     * Accepts any non-null list, but an empty list throws NoSuchElementException after items has
     * already been emptied and before notifyDataSetChanged runs.
     */
    public final void setItems(List<ModularCardViewModel> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "items");
        this.items.clear();
        this.items.addAll(newItems);
        Iterator<ModularCardViewModel> it = newItems.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        // Finds the longest mainContentTitle, counting null as length 0; the strict < keeps the
        // earliest of equal lengths. For titles "Ab", null, "Xyz", "Pqr" the lengths are 2, 0, 3,
        // 3, so "Xyz" wins. With a single item the loop is skipped and that item's title is used.
        Object maxElem = it.next();
        if (it.hasNext()) {
            ModularCardViewModel first = (ModularCardViewModel) maxElem;
            String firstTitle = first.mainContentTitle;
            int maxLen = firstTitle != null ? firstTitle.length() : 0;
            do {
                Object element = it.next();
                ModularCardViewModel candidate = (ModularCardViewModel) element;
                String candidateTitle = candidate.mainContentTitle;
                int len = candidateTitle != null ? candidateTitle.length() : 0;
                if (maxLen < len) {
                    maxElem = element;
                    maxLen = len;
                }
            } while (it.hasNext());
        }
        this.longestTitle = ((ModularCardViewModel) maxElem).mainContentTitle;
        notifyDataSetChanged();
    }

    /**
     * Fills the carousel with two identical placeholder models carrying "..." text. Going through
     * setItems also refreshes longestTitle and notifies the view.
     */
    public static void showPlaceholders(CardCarouselAdapter cardCarouselAdapter) {
        cardCarouselAdapter.getClass();
        cardCarouselAdapter.setItems(CollectionUtils.toList(new ModularCardViewModel[]{new ModularCardViewModel(null, null, null, "...", "...", null, null, null, null, null, true, false, false, null, -524578), new ModularCardViewModel(null, null, null, "...", "...", null, null, null, null, null, true, false, false, null, -524578)}));
    }
}
