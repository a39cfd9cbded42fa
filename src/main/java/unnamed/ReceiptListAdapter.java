/*
 * Shows receipt rows in a RecyclerView, each as a ShellListComponent built in onCreateViewHolder
 * and filled from receiptItems in onBindViewHolder. The list starts empty and its size is the item
 * count. Clicks go through ReceiptItemClickHandler, which reads the holder's position at click
 * time and passes the matching ReceiptListItem to onItemClick.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

public final class ReceiptListAdapter extends RecyclerView.Adapter {

    public final kotlin.jvm.functions.Function1<ReceiptListItem, kotlin.Unit> onItemClick;

    /**
     * Raw list of ReceiptListItem; onBindViewHolder and the click handler cast each entry, so
     * anything else stored here fails with a ClassCastException.
     */
    public final ArrayList receiptItems;

    public ReceiptListAdapter(final Context context, final kotlin.jvm.functions.Function1<ReceiptListItem, kotlin.Unit> onItemClick) {
        this.onItemClick = onItemClick;
        this.receiptItems = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.receiptItems.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ReceiptViewHolder viewHolder = (ReceiptViewHolder) holder;
        ReceiptListItem receiptItem = (ReceiptListItem) this.receiptItems.get(position);
        Preconditions3.checkNotNullParameter(receiptItem, "receiptItem");

        final ShellListComponent listComponent = viewHolder.listComponent;
        listComponent.applyElementsWithDefaults(null,
                TextContentElement.SUBTITLE, TrailElement.META_BODY_AND_CAPTION);
        listComponent.setTitleText(receiptItem.title);
        // Subtitle precedence: the car wash label wins, then a non-empty subtitle, then
        // fallbackSubtitle; for example isCarWash false, subtitle "" and fallbackSubtitle "Pump 3"
        // shows "Pump 3".
        listComponent.setSubtitleText(receiptItem.isCarWash ? listComponent.getContext().getString(R.string.transaction_list_carwash) : receiptItem.subtitle.length() > 0 ? receiptItem.subtitle : receiptItem.fallbackSubtitle);
        listComponent.setMetaBodyText(receiptItem.amount);
        listComponent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A cancelled discount greys the row and shows a red cancellation caption; every branch
        // sets all colours and the caption because holders are recycled and would otherwise keep
        // the previous row's styling.
        if (receiptItem.isDiscountCancelled) {
            listComponent.setTitleTextColor(ShellTextView.TextViewColor.MID_GREY);
            listComponent.setSubtitleTextColor(ShellTextView.TextViewColor.MID_GREY);
            listComponent.setMetaBodyTextColor(ShellTextView.TextViewColor.MID_GREY);
            listComponent.setMetaCaptionText(listComponent.getContext().getString(R.string.payments_transaction_receipt_discount_cancelled));
            listComponent.setMetaCaptionTextColor(ShellTextView.TextViewColor.RED);
        } else {
            listComponent.setTitleTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY);
            listComponent.setSubtitleTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY);
            listComponent.setMetaBodyTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY);
            // The green caption needs both the flag and non-empty text; if either is missing the
            // caption is cleared to an empty string.
            if (receiptItem.hasDiscount && receiptItem.discountText.length() > 0) {
                listComponent.setMetaCaptionText(receiptItem.discountText);
                listComponent.setMetaCaptionTextColor(ShellTextView.TextViewColor.GREEN);
            } else {
                listComponent.setMetaCaptionText("");
                listComponent.setMetaCaptionTextColor(ShellTextView.TextViewColor.VERY_DARK_GREY);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Fails on a null parent; the component's Context comes from it.
        Preconditions3.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Preconditions3.checkNotNullExpressionValue(context, "getContext(...)");
        final ShellListComponent listComponent = new ShellListComponent(context);
        final ReceiptViewHolder viewHolder = new ReceiptViewHolder(listComponent);
        // The handler keeps the holder, not a position, so a row that moved after binding still
        // opens its current item.
        ViewUtils2.setOnClick(listComponent, new ReceiptItemClickHandler(this, viewHolder));
        return viewHolder;
    }

    /**
     * Inner (non-static) class, so each holder belongs to one adapter instance.
     */
    public final class ReceiptViewHolder extends RecyclerView.ViewHolder {

        public final ShellListComponent listComponent;

        public ReceiptViewHolder(final ShellListComponent listComponent) {
            super(listComponent);
            this.listComponent = listComponent;
        }
    }
}
