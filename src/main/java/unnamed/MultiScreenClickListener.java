/*
 * The click runs one of four actions on target, chosen by type. Type 0 dismisses an info bottom
 * sheet and tracks the dismissal. Type 1 opens an inbox message's link if present and closes the
 * message view. Type 2 applies the station locator filters, and any other value forwards a back
 * press to the host. Each case casts target to the type it expects, so a mismatched pair throws
 * ClassCastException on click. Each case reads its view model through viewModelLazy at that
 * moment.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.inbox.InboxDetailsInboxMessageDetailsWebViewActivity;
import com.telnono.fireblade.presentation.stationlocator.filter.StationLocatorFiltersActivity;
import kotlin.jvm.internal.Intrinsics;

// One click listener shared by several screens; type selects which screen's action runs.
public final class MultiScreenClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public MultiScreenClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.type) {
            case 0:
                {
                    InfoBottomSheetFragment fragment = (InfoBottomSheetFragment) target;
                    // A null target throws here, before the view model is touched.
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    InfoBottomSheetViewModel viewModel = (InfoBottomSheetViewModel) fragment.viewModelLazy.getValue();
                    viewModel.screen.dismiss();
                    // Dismissal runs first, then the tracking call.
                    viewModel.analytics.trackDismiss();
                    return;
                }
            case 1:
                {
                    int marker = InboxDetailsInboxMessageDetailsWebViewActivity.$r8$clinit;
                    InboxDetailsInboxMessageDetailsWebViewActivity activity = (InboxDetailsInboxMessageDetailsWebViewActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    InboxMessageDetailsViewModel viewModel = (InboxMessageDetailsViewModel) activity.viewModelLazy.getValue();
                    InboxMessageDetailsView detailsView = viewModel.view;
                    InboxMessageModel message = detailsView.getMessage();
                    // The message and its link must both be non-null for the link to open and be
                    // tracked. The view closes in every case.
                    if (message != null) {
                        String link = message.link;
                        if (link != null) {
                            detailsView.openLink(link);
                            viewModel.tracker.trackLinkClick(link);
                        }
                    }
                    detailsView.close();
                    return;
                }
            case 2:
                {
                    int marker = StationLocatorFiltersActivity.$r8$clinit;
                    StationLocatorFiltersActivity activity = (StationLocatorFiltersActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    StationLocatorFiltersViewModel viewModel = (StationLocatorFiltersViewModel) activity.viewModelLazy.getValue();
                    // Passes the view model's current filters to its view.
                    viewModel.view.applyFilters(viewModel.filters);
                    return;
                }
            // Covers every type other than 0, 1 and 2, including negative values.
            default:
                {
                    BackNavigationFragment fragment = (BackNavigationFragment) target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ((BackNavigationViewModel) fragment.viewModelLazy.getValue()).host.onBackPressed();
                    return;
                }
        }
    }
}
