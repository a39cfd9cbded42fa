/*
 * Handles a view click by acting on the activity it holds, chosen by kind. Kind 0 closes a
 * ModalActivity, and any other value drives a StationLocatorActivity's view model. The activity is
 * stored as a general AppCompatActivity and cast only when the click arrives, so kind and activity
 * type must agree.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.stationlocator.StationLocatorActivity;
import com.urbanairship.android.layout.ui.ModalActivity;

public final class ClickHandler5 implements View.OnClickListener {
    public final int kind;

    public final androidx.appcompat.app.AppCompatActivity target;

    public ClickHandler5(androidx.appcompat.app.AppCompatActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AppCompatActivity target = this.target;
        // Each branch casts target to the activity type that kind selects, so a mismatched pair
        // throws ClassCastException on click rather than at construction.
        switch (kind) {
            case 0:
                int code = ModalActivity.F;
                ModalActivity modalActivity = (ModalActivity) target;
                Preconditions3.checkNotNullParameter(modalActivity, "this$0");
                ModalActivity.Xb(modalActivity);
                modalActivity.finish();
                return;
            default:
                int i = StationLocatorActivity.DEFAULT_CODE;
                StationLocatorActivity stationLocatorActivity = (StationLocatorActivity) target;
                Preconditions3.checkNotNullParameter(stationLocatorActivity, "this$0");
                // getValue() on the activity's viewModel holder supplies the view model; its
                // view's onRetry runs before its router's goBack.
                StationLocatorViewModel stationLocatorViewModel = (StationLocatorViewModel) stationLocatorActivity.viewModel.getValue();
                stationLocatorViewModel.view.onRetry();
                stationLocatorViewModel.router.goBack();
        }
    }
}
