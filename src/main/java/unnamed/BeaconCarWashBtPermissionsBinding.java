/*
 * Holds the views of the Bluetooth permissions layout. inflate inflates the layout with no parent
 * and wraps its root. The private constructor then resolves each child view by its id, exactly
 * once. Every field is therefore fixed for the life of the binding, and getRoot hands back the
 * same root view that the lookups searched.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/**
 * View binding of R.layout.activity_beacon_car_wash_bt_permissions (the car wash Bluetooth
 * permissions screen).
 */
public final class BeaconCarWashBtPermissionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShellTopBar btPermissionsTopBar;
    public final ScrollView btPermissionsScrollView;
    public final ShellLottieView btPermissionsLottie;
    public final ShellTextView btPermissionsTitle;
    public final ShellTextView btPermissionsSubtitle;
    public final ShellListComponent btPermissionsRow1;
    public final ShellListComponent btPermissionsRow2;
    public final ShellListComponent btPermissionsRow3;
    public final ShellTextView btPermissionsTextArea;
    public final ShellStickyButtons btPermissionsStickyButtons;

    /**
     * Private, so inflate is the only way to build one, and rootView is always the root of that
     * layout.
     */
    private BeaconCarWashBtPermissionsBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // findViewById searches the whole tree under rootView, so views nested inside the scroll
        // view are found too. An id that is not in the layout leaves its field null.
        this.btPermissionsTopBar = rootView.findViewById(R.id.btPermissionsTopBar);
        this.btPermissionsScrollView = rootView.findViewById(R.id.btPermissionsScrollView);
        this.btPermissionsLottie = rootView.findViewById(R.id.btPermissionsLottie);
        this.btPermissionsTitle = rootView.findViewById(R.id.btPermissionsTitle);
        this.btPermissionsSubtitle = rootView.findViewById(R.id.btPermissionsSubtitle);
        this.btPermissionsRow1 = rootView.findViewById(R.id.btPermissionsRow1);
        this.btPermissionsRow2 = rootView.findViewById(R.id.btPermissionsRow2);
        this.btPermissionsRow3 = rootView.findViewById(R.id.btPermissionsRow3);
        this.btPermissionsTextArea = rootView.findViewById(R.id.btPermissionsTextArea);
        this.btPermissionsStickyButtons = rootView.findViewById(R.id.btPermissionsStickyButtons);
    }

    public static BeaconCarWashBtPermissionsBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back detached, and the caller
        // must attach it.
        View root = inflater.inflate(R.layout.activity_beacon_car_wash_bt_permissions, null, false);
        // This cast holds only while the layout's root element is a ConstraintLayout; any other
        // root throws ClassCastException here.
        return new BeaconCarWashBtPermissionsBinding((ConstraintLayout) root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the instance stored at construction, the same object on every call.
        return rootView;
    }
}
