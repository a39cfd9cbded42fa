/*
 * Drives AddPaymentMethodAdapter under Robolectric with a listener that appends each clicked view
 * model to `clicked`. One test adds a single PayPal item and reads the row count and view types as
 * the inside and outside payment flags change, which shows how many rows come before the methods.
 * The other test binds two methods through a real RecyclerView, measured and laid out so that its
 * rows exist, and then clicks one row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shell.sitibv.motorist.america.R;
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The add payment method list: its header rows before the methods, and a tap on a method row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddPaymentMethodAdapterTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty in both tests.
     */
    private final List<USPaymentMethodViewModel> clicked = new ArrayList<>();

    private final AddPaymentMethodAdapter.Listener listener = new AddPaymentMethodAdapter.Listener() {
        @Override
        public void onPaymentMethodClicked(USPaymentMethodViewModel paymentMethod) {
            clicked.add(paymentMethod);
        }

        // No test here taps a promo card, so this call is ignored.
        @Override
        public void onPromoCardClicked(int position) {
        }
    };

    /**
     * Only the kind and name vary between items. The view model's other fields are fixed nulls,
     * zeros and flags, and the item itself carries null and false.
     */
    private static USPaymentMethodItem method(USPaymentMethodEnum kind, String name) {
        return new USPaymentMethodItem(new USPaymentMethodViewModel(kind, name, null, null, null, null, null, 0, false,
                false, false, false, true, false, null, null, null, null, 0), null, false);
    }

    @Test
    public void theMethodsFollowTheHeadersThatThePaymentPlacesAllow() {
        Context context = RuntimeEnvironment.getApplication();
        AddPaymentMethodAdapter adapter = new AddPaymentMethodAdapter(listener, false, context);
        adapter.getPaymentMethods().add(method(USPaymentMethodEnum.PAYPAL, "PayPal"));
        // With both flags off, one method gives 3 rows. Two rows come before it, so position 2 is
        // the method row, of type 21.
        assertEquals(3, adapter.getItemCount());
        assertEquals(21, adapter.getItemViewType(2));
        adapter.setInsidePaymentAllowed(true);
        // Inside payment adds two rows, for 5 in all. Position 2 now has type 2, and the method
        // row moves to position 4.
        assertEquals(5, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(2));
        assertEquals(21, adapter.getItemViewType(4));
        adapter.setInsidePaymentAllowed(false);
        adapter.setOutsidePaymentAllowed(true);
        // Outside payment alone adds one row to the base 3, and that row is type 4 at position 1.
        assertEquals(4, adapter.getItemCount());
        assertEquals(4, adapter.getItemViewType(1));
    }

    @Test
    public void tappingAMethodRowHandsItsMethodToTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        AddPaymentMethodAdapter adapter = new AddPaymentMethodAdapter(listener, true, context);
        USPaymentMethodItem paypal = method(USPaymentMethodEnum.PAYPAL, "PayPal");
        adapter.getPaymentMethods().add(method(USPaymentMethodEnum.SHELL_BRANDED, "Shell card"));
        adapter.getPaymentMethods().add(paypal);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Without an exact measure and a layout pass the layout manager creates no view holders,
        // and findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // The assertion below expects position 3 to be the second method added, PayPal.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(1, clicked.size());
        assertSame(paypal.paymentMethodViewModel, clicked.get(0));
    }
}
