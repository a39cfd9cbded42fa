/*
 * Wraps the inflated tutorial layout, whose root view is itself the tutorial component, so the one
 * field and getRoot return the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.telnono.b2c.designsystem.tutorial.ShellTutorialComponent;
import com.shell.sitibv.motorist.america.R;

/** The views of fragment_payments_tutorial (PaymentsTutorialFragment): the tutorial component. */
public final class FragmentPaymentsTutorialBinding implements ViewBinding {
    public final ShellTutorialComponent tutorialViewProvider;

    private FragmentPaymentsTutorialBinding(ShellTutorialComponent root) {
        this.tutorialViewProvider = root;
    }

    public static FragmentPaymentsTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Giving the parent while not attaching lets the inflater build layout params that fit the
        // parent; the view is added afterwards only when asked, and parent must then be non-null.
        View view = inflater.inflate(R.layout.fragment_payments_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Throws ClassCastException if the layout's root isn't a ShellTutorialComponent.
        return new FragmentPaymentsTutorialBinding((ShellTutorialComponent) view);
    }

    @Override
    public View getRoot() {
        return this.tutorialViewProvider;
    }
}
