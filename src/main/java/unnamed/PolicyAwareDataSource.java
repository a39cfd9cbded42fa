package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.interactor.user.TermsAndPrivacyParams;

/**
 * Emits the terms and privacy notice, the latest ones (remote) or the ones the user accepted
 * (local), depending on the data policy.
 */
public final class PolicyAwareDataSource extends UseCase<TermsAndPrivacyParams, TermsAndPrivacy> {

    public final SettingsStateSource dataSource;

    public PolicyAwareDataSource(SettingsStateSource settingsStateSource) {
        this.dataSource = settingsStateSource;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // Any policy other than REMOTE reads local data.
        if (getParams().dataPolicy == DataPolicy.REMOTE) {
            UseCase.emit(collector, this.dataSource.getLatest());
        } else {
            UseCase.emit(collector, this.dataSource.getState());
        }
        return UnitValue.INSTANCE;
    }
}
