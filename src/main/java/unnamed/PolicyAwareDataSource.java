package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.interactor.user.TermsAndPrivacyParams;

/**
 * Emits the settings state from the remote or the local source, depending on the data policy.
 */
public final class PolicyAwareDataSource extends UseCase<TermsAndPrivacyParams, SettingsState> {

    public final SettingsStateSource dataSource;

    public PolicyAwareDataSource(SettingsStateSource settingsStateSource) {
        this.dataSource = settingsStateSource;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // Any policy other than REMOTE reads local data.
        if (getParams().dataPolicy == DataPolicy.REMOTE) {
            UseCase.emit(collector, this.dataSource.fetchRemote());
        } else {
            UseCase.emit(collector, this.dataSource.fetchLocal());
        }
        return UnitValue.INSTANCE;
    }
}
