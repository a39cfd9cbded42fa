/*
 * Routes a view click to one of two screens, chosen by an integer selector fixed at construction.
 * Selector 0 treats the target as the inbox message details activity and runs its view model's api
 * call. Any other value treats the target as a navigation fragment and asks its navigator to go
 * back.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.inbox.InboxDetailsInboxMessageDetailsWebViewActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public ActivityClickListener(Object event, int condition) {
        this.selector = condition;
        this.target = event;
    }

    @Override
    public final void onClick(View view) {

        Object event = this.target;

        // The target is cast to the branch's type, so a target paired with the wrong selector
        // fails with ClassCastException on click.
        switch (selector) {
            case 0:
                int i = InboxDetailsInboxMessageDetailsWebViewActivity.DEFAULT_FLAG;
                InboxDetailsInboxMessageDetailsWebViewActivity activity = (InboxDetailsInboxMessageDetailsWebViewActivity) event;
                Preconditions3.checkNotNullParameter(activity, "this$0");
                ((InboxMessageDetailsViewModel) activity.presenterLazy.getValue()).api.execute();
                return;
            default:
                NavigationFragment fragment = (NavigationFragment) event;
                Preconditions3.checkNotNullParameter(fragment, "this$0");
                NavigationViewModel viewModel = (NavigationViewModel) fragment.viewModelLazy.getValue();
                viewModel.navigator.onBackPressed();
                return;
        }
    }
}
