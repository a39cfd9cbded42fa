/*
 * One click listener serves three screens, and type chooses the action. Type 0 closes the profile
 * edit screen. Type 1 drops unsaved filter edits on the EV station filters screen and reruns the
 * filter use case. Any other value sends a back event from the tutorial video detail screen. host
 * must be the activity class that type expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.profiledetails.edit.EditProfileActivity;
import com.telnono.fireblade.presentation.profiledetails.edit.ProfileDetailsEditEvent;
import com.telnono.fireblade.presentation.stationlocatorev.filter.EvStationLocatorFiltersActivity;
import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideoDetailEvent;
import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideoDetailViewModel;
import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideosDetailActivity;

import java.util.ArrayList;

public final class ClickHandler4 implements View.OnClickListener {
    public final int type;
    public final BaseActivity host;

    public ClickHandler4(BaseActivity activity, int type) {
        this.type = type;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = this.host;

        switch(type) {
            case 0:
                EditProfileActivity editActivity = (EditProfileActivity) activity;
                Preconditions3.checkNotNullParameter(editActivity, "this$0");
                // Sends CloseScreen on the view model's events channel; this click does nothing
                // else.
                editActivity.viewModel().events.send(ProfileDetailsEditEvent.CloseScreen.INSTANCE);
                break;

            case 1:
                EvStationLocatorFiltersActivity filtersActivity = (EvStationLocatorFiltersActivity) activity;
                Preconditions3.checkNotNullParameter(filtersActivity, "this$0");
                EvStationLocatorFiltersViewModel value = (EvStationLocatorFiltersViewModel) filtersActivity.viewModel.getValue();
                // XOR with true negates the check, so work happens only when the draft differs
                // from the committed filter; a click with no pending edits does nothing.
                if(Preconditions3.areEqual(value.draftFilter, value.committedFilter) ^ true) {
                    EvStationLocatorFilter committedFilter = value.committedFilter;
                    if(committedFilter != null) {
                        // The draft is rebuilt from the committed filter's fields, and the list
                        // adapter is refilled with items built from the committed filter.
                        value.draftFilter = new EvStationLocatorFilter(committedFilter.onlyAvailableChargerPosts, committedFilter.onlyShellRechargeStations, CollectionJoiner.copyList(committedFilter.connectors), CollectionJoiner.copyList(committedFilter.speeds));
                        ArrayList items = EvStationLocatorFilterMapper.INSTANCE.buildFilterItems(committedFilter);
                        value.adapter.submitList(items);
                    }

                    // This runs after the reset, so the use case gets the restored draft. If the
                    // committed filter was null, the old draft is sent unchanged.
                    EvStationLocatorFilter draftFilter = value.draftFilter;
                    if(draftFilter != null) {
                        UseCase useCase = value.useCase;
                        // Throws NullPointerException if useCase is null, before its request is
                        // set.
                        useCase.getClass();
                        useCase.request = draftFilter;
                        value.executor.execute(useCase, new EvStationLocatorFilterCallback(value, 0));
                    }
                }
                break;

            default:
                TutorialVideosDetailActivity videosActivity = (TutorialVideosDetailActivity) activity;
                Preconditions3.checkNotNullParameter(videosActivity, "this$0");
                ((TutorialVideoDetailViewModel) videosActivity.viewModel.getValue()).actionChannel.send(TutorialVideoDetailEvent.BackPressed.INSTANCE);
        }
    }
}
