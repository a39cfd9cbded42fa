/*
 * No-argument function that selects the captured profile id on the activity's view model when the
 * id is not null and does nothing for a null id; either way it returns Unit.
 */
package unnamed;

import com.telnono.fireblade.presentation.profiledetails.ProfileDetailsActivity;
import kotlin.jvm.internal.Lambda;

public final class ProfileIdSelectedAction extends Lambda implements ResultSupplier {
    public final ProfileDetailsActivity activity;
    public final String $profileId;

    public ProfileIdSelectedAction(String profileId, ProfileDetailsActivity activity) {
        // Arity 0 matches the argument-less invoke.
        super(0);
        this.$profileId = profileId;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        String str = this.$profileId;
        if (str != null) {
            this.activity.getViewModel().selectProfile(str);
        }
        return UnitValue.INSTANCE;
    }
}
