/*
 * Binds the views of the add-branded-card form layout so the form code can reach them by field
 * instead of by id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_uspayments_add_branded_card. */
public final class UsPaymentsAddBrandedCardBinding implements ViewBinding {
    public final LinearLayout root;
    public final ShellTopBar addBrandedCardTopBar;
    public final EditText addBrandedCardName;
    public final EditText addBrandedCardNumber;
    public final EditText addBrandedCardExpirationDate;
    public final EditText addBrandedCardCvv;
    public final EditText addBrandedCardZipCode;
    public final Button addBrandedCardSubmit;

    /**
     * Each field is looked up by id inside the root. The constructor is private, so inflate is the
     * only way to get a binding.
     */
    private UsPaymentsAddBrandedCardBinding(LinearLayout root) {
        this.root = root;
        this.addBrandedCardTopBar = root.findViewById(R.id.addBrandedCardTopBar);
        this.addBrandedCardName = root.findViewById(R.id.addBrandedCardName);
        this.addBrandedCardNumber = root.findViewById(R.id.addBrandedCardNumber);
        this.addBrandedCardExpirationDate = root.findViewById(R.id.addBrandedCardExpirationDate);
        this.addBrandedCardCvv = root.findViewById(R.id.addBrandedCardCvv);
        this.addBrandedCardZipCode = root.findViewById(R.id.addBrandedCardZipCode);
        this.addBrandedCardSubmit = root.findViewById(R.id.addBrandedCardSubmit);
    }

    public static UsPaymentsAddBrandedCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached and then added by hand when asked. So
        // attachToParent true needs a non-null parent, because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_uspayments_add_branded_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // This cast requires the layout's root to be a LinearLayout. Any other root type fails
        // here with a ClassCastException.
        return new UsPaymentsAddBrandedCardBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        // Returns the same LinearLayout that inflate created and that the fields were looked up
        // in.
        return this.root;
    }
}
