/*
 * View binding for one FAQ list item. The root of the inflated layout is itself the
 * ShellListComponent, so root and listComponent always refer to the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.shell.sitibv.motorist.america.R;

public final class FaqAdapterBinding implements ViewProvider {
    public final ShellListComponent root;

    public final ShellListComponent listComponent;

    public FaqAdapterBinding(ShellListComponent root, ShellListComponent listComponent) {
        this.root = root;
        this.listComponent = listComponent;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FaqAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot means the parent supplies only layout params, and the
        // caller attaches the view.
        View rootView = inflater.inflate(R.layout.item_faq_adapter, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root is not a ShellListComponent.
        ShellListComponent listComponent = (ShellListComponent) rootView;

        return new FaqAdapterBinding((ShellListComponent) rootView, listComponent);
    }

}
