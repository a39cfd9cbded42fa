/*
 * Places ItemListAdapter in a RecyclerView that fills a themed FragmentActivity, submits two
 * payment method rows and lays the list out by hand so both rows are created and bound at once.
 * The adapter's click listener appends whatever it receives to a local list, which the test then
 * compares with the view model behind the first row. The checks cover the view holder type picked
 * for each position and the object that a tap on a method row delivers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The payment method choice list (ItemListAdapter on BaseListAdapter) in a list on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemListAdapterTest {

    /**
     * Builds a card-on-file view model in which only the display name varies between calls, so the
     * rows differ by name alone.
     */
    private static USPaymentMethodViewModel method(String name) {
        return new USPaymentMethodViewModel(USPaymentMethodEnum.CARD_ON_FILE, name, null, null, null, "7", null, 0, false, false, false,
                false, true, false, null, null, null, null, 0);
    }

    @Test
    public void aLoadingItemGetsThePlaceholderRowAndATapOnAMethodHandsItToTheListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        List<Object> tapped = new ArrayList<>();
        ItemListAdapter adapter = new ItemListAdapter(activity, item -> tapped.add(item));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        USPaymentMethodViewModel visa = method("Visa 1234");
        // The third constructor argument sets the two items apart: false for the Visa row, true
        // for the second, which the assertions below expect to be the placeholder row.
        adapter.submitList(Arrays.asList(new USPaymentMethodItem(visa, null, false), new USPaymentMethodItem(method(""), null, true)));
        // An exact 1080 by 1920 measure followed by layout makes the RecyclerView create and bind
        // its rows now; without it no children exist and the child count would be 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        assertTrue(list.findViewHolderForAdapterPosition(0) instanceof UsPaymentMethodStyler);
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof ListItemViewHolder);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Equality needs exactly one listener call, carrying the same view model that was wrapped
        // into the first item.
        assertEquals(Arrays.asList(visa), tapped);
    }
}
