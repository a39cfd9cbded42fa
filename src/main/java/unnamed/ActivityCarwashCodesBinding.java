/*
 * Gives typed access to the views of activity_carwash_codes. These are a loading indicator, a
 * normal-case group with a title and recycler, and a no-carwash group with a title and animation.
 * inflate delegates to bind, which looks each view up by id and passes them all to the
 * constructor. The short inflate is the long one with no parent and no attachment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.animation.ShellLottieView;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;

/** View binding of R.layout.activity_carwash_codes: the views the code binds. */
public final class ActivityCarwashCodesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ShellTopBar carwashCodesTopBar;
    public final ProgressBar carwashCodesLoadingView;
    public final LinearLayout carwashCodesNormalCaseViewGroup;
    public final ShellTextView carwashCodesTitle;
    public final RecyclerView carwashCodesRecycler;
    public final LinearLayout carwashCodesNoCarwashCaseViewGroup;
    public final ShellTextView carwashCodesNoCarwashCaseTitle;
    public final ShellLottieView carwashCodesNoCarwashCaseLottieAnimation;

    /**
     * The arguments are stored as given. The order must match the list that bind passes, or views
     * would land in the wrong fields.
     */
    public ActivityCarwashCodesBinding(LinearLayout rootView, ShellTopBar carwashCodesTopBar, ProgressBar carwashCodesLoadingView, LinearLayout carwashCodesNormalCaseViewGroup, ShellTextView carwashCodesTitle, RecyclerView carwashCodesRecycler, LinearLayout carwashCodesNoCarwashCaseViewGroup, ShellTextView carwashCodesNoCarwashCaseTitle, ShellLottieView carwashCodesNoCarwashCaseLottieAnimation) {
        this.rootView = rootView;
        this.carwashCodesTopBar = carwashCodesTopBar;
        this.carwashCodesLoadingView = carwashCodesLoadingView;
        this.carwashCodesNormalCaseViewGroup = carwashCodesNormalCaseViewGroup;
        this.carwashCodesTitle = carwashCodesTitle;
        this.carwashCodesRecycler = carwashCodesRecycler;
        this.carwashCodesNoCarwashCaseViewGroup = carwashCodesNoCarwashCaseViewGroup;
        this.carwashCodesNoCarwashCaseTitle = carwashCodesNoCarwashCaseTitle;
        this.carwashCodesNoCarwashCaseLottieAnimation = carwashCodesNoCarwashCaseLottieAnimation;
    }

    public static ActivityCarwashCodesBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false, so
        // the returned root is detached.
        return inflate(inflater, null, false);
    }

    public static ActivityCarwashCodesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, and attachment is done
        // separately below. The parent, when given, is still passed so that the root's layout
        // parameters are resolved against it.
        View root = inflater.inflate(R.layout.activity_carwash_codes, parent, false);
        // Passing attachToParent true with a null parent would call addView on null. A parent is
        // required whenever attachment is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a view already inflated from activity_carwash_codes. The root is cast to
     * LinearLayout, and any id not found gives a null field.
     */
    public static ActivityCarwashCodesBinding bind(View root) {
        return new ActivityCarwashCodesBinding((LinearLayout) root,
                root.findViewById(R.id.carwashCodesTopBar),
                root.findViewById(R.id.carwashCodesLoadingView),
                root.findViewById(R.id.carwashCodesNormalCaseViewGroup),
                root.findViewById(R.id.carwashCodesTitle),
                root.findViewById(R.id.carwashCodesRecycler),
                root.findViewById(R.id.carwashCodesNoCarwashCaseViewGroup),
                root.findViewById(R.id.carwashCodesNoCarwashCaseTitle),
                root.findViewById(R.id.carwashCodesNoCarwashCaseLottieAnimation));
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the root given to the constructor, which bind takes as the view it was handed.
        return rootView;
    }
}
