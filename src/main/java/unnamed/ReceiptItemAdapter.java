/*
 * RecyclerView adapter that shows receipt rows from a list the caller fills. Each row is a list
 * component created at full width; binding sets its layout elements, image, title, price and two
 * subtitle rows from the receipt, and a tap passes that receipt to the click callback.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement;
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement;

import java.util.ArrayList;
import java.util.List;

public class ReceiptItemAdapter extends RecyclerView.Adapter {

    public final ValueCallback3<EvReceiptViewModel, UnitValue> onItemClick;
    /**
     * Filled by callers; this class sends no change notifications, so whoever edits the list must
     * notify the adapter.
     */
    public final ArrayList items;

    public ReceiptItemAdapter(ValueCallback3<EvReceiptViewModel, UnitValue> onItemClick) {
        super();
        this.onItemClick = onItemClick;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        var viewHolder = (ReceiptViewHolder) holder;
        var receiptItem = (EvReceiptViewModel) this.items.get(position);
        Preconditions3.checkNotNullParameter(receiptItem, "receiptItem");

        var leadingElement = LeadingElement.IMAGE_SQUARE;
        var textContentElement = TextContentElement.MULTI_SUBTITLE;
        var trailElement = TrailElement.META_BODY;
        // The same element layout is applied on every bind, before any image or text is set.
        viewHolder.component.applyElements(
                leadingElement, textContentElement, trailElement);

        final var imageResId = receiptItem.imageResId;
        // Falls back to defaultIconResId when the receipt has no image id.
        final var resId = imageResId != null ? imageResId.intValue() : receiptItem.defaultIconResId;
        viewHolder.component.setImageResId(resId);
        viewHolder.component.setTitleText(receiptItem.startTime);
        viewHolder.component.setMetaBodyText(receiptItem.totalPrice);

        final var providerName = receiptItem.providerName;
        final var empty = "";
        final var stationName = receiptItem.stationName;
        List multipleSubtitles;
        // With a station name, the first row is station plus energy and the second is provider
        // plus time; without one, provider moves to the first row and the second row gets an empty
        // label. A missing provider becomes "" in both layouts.
        if (stationName != null) {
            final var firstSubtitle =
                    new MultipleSubtitleTextModel(stationName, receiptItem.totalEnergy, null, 12);
            final var secondSubtitle = new MultipleSubtitleTextModel(
                    providerName != null ? providerName : empty, receiptItem.totalTime, null, 12);
            final var allSubtitles =
                    CollectionUtils.listOf(new MultipleSubtitleTextModel[]{firstSubtitle, secondSubtitle});
            multipleSubtitles = allSubtitles;
        } else {
            final var firstSubtitle = new MultipleSubtitleTextModel(
                    providerName == null ? "" : providerName, receiptItem.totalEnergy, null, 12);
            final var secondSubtitle = new MultipleSubtitleTextModel("",
                    receiptItem.totalTime, null, 12);
            multipleSubtitles = CollectionUtils.listOf(
                    new MultipleSubtitleTextModel[]{firstSubtitle, secondSubtitle});
        }
        viewHolder.component.setMultipleSubtitleTexts(multipleSubtitles);
        // The listener captures this bind's receipt, so after a recycled row is rebound a tap
        // reports the new item.
        viewHolder.component.setOnClickListener(view -> onItemClick.invoke(receiptItem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Preconditions3.checkNotNullParameter(parent, "parent");
        final var context = parent.getContext();
        Preconditions3.checkNotNullExpressionValue(context, "getContext(...)");
        var shellListComponent = new ShellListComponent(context);
        // Width fills the parent and height wraps the content.
        final var params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shellListComponent.setLayoutParams(params);
        return new ReceiptViewHolder(shellListComponent);
    }


    public final class ReceiptViewHolder extends RecyclerView.ViewHolder {
        public final ShellListComponent component;

        public ReceiptViewHolder(ShellListComponent component) {
            super(component);
            this.component = component;
        }
    }
}
