/*
 * Binds three receipt items in turn to a single view holder from ReceiptListAdapter and reads the
 * row component after each bind. The first item has its last flag set and shows the car wash label
 * as its subtitle. The second has an empty address, so its subtitle falls back to the station name
 * and its discount shows in green. The third is marked cancelled and shows the cancelled-discount
 * text with a grey title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The receipts list's rows: car wash label, subtitle fallback, discount caption or cancelled discount. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReceiptListAdapterTest {

    @Test
    public void rowsShowCarWashLabelSubtitleFallbackAndDiscount() {
        // The row is inflated under the app's theme, which its design-system component draws on.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // The click callback returns Unit because it is a Kotlin function type, and it is never
        // invoked here.
        ReceiptListAdapter adapter = new ReceiptListAdapter(context, item -> Unit.INSTANCE);
        // The last flag is the one that distinguishes this item, the only one shown with the car
        // wash label.
        ReceiptListItem carWash = new ReceiptListItem("t", "Wash", "Main St", "Station", "$9.00", "", false, false, true);
        ReceiptListItem fuel = new ReceiptListItem("t", "Fuel", "", "Station", "$30.00", "-$1.00", true, false, false);
        ReceiptListItem cancelled = new ReceiptListItem("t", "Fuel", "Elm St", "Station", "$20.00", "-$2.00", true, true, false);
        adapter.receiptItems.add(carWash);
        adapter.receiptItems.add(fuel);
        adapter.receiptItems.add(cancelled);

        // One holder is reused for all three binds, so each bind has to overwrite what the
        // previous one set, e.g. the subtitle and caption.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        ShellListComponent row = ((ReceiptListAdapter.ReceiptViewHolder) holder).listComponent;
        adapter.onBindViewHolder(holder, 0);
        assertEquals(context.getString(R.string.transaction_list_carwash), row.getSubtitleText());
        adapter.onBindViewHolder(holder, 1);
        assertEquals("Station", row.getSubtitleText());
        assertEquals("-$1.00", row.getMetaCaptionText());
        assertEquals(ShellTextView.TextViewColor.GREEN, row.getMetaCaptionTextColor());
        adapter.onBindViewHolder(holder, 2);
        assertEquals(context.getString(R.string.payments_transaction_receipt_discount_cancelled), row.getMetaCaptionText());
        // For the cancelled row the title is greyed too, not only the caption.
        assertEquals(ShellTextView.TextViewColor.MID_GREY, row.getTitleTextColor());
    }
}
