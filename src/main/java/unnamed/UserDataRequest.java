package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.analytics.AnalyticsUserStatus;
import com.telnono.fireblade.domain.interactor.analytics.AnalyticsUserType;

import kotlin.Lazy;

/**
 * The user's data that analytics sends with each hit: the stored SSO user signed in, with its id; no
 * user (or no user store to read) answers no data, and analytics reports a new prospect (the fallback
 * of its callback). The store is looked up at the hit, as the app's start sends one before it exists.
 */
public final class UserDataRequest extends UseCase<UnitValue, AnalyticsUserData> {
    public final Lazy<ContactRepository> repository;

    public UserDataRequest(Lazy<ContactRepository> repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Result result;
        try {
            result = repository.getValue().getUser(DataPolicy.LOCAL);
        } catch (Exception e) {
            result = new ErrorResult(e, null, null, 6);
        }
        SsoUser user = (SsoUser) ResultMapper.getOrNull(result);
        UseCase.emit(collector, user == null ? new EmptyResult(0)
                : new Success<>(new AnalyticsUserData(user.uuid, AnalyticsUserType.NEW, AnalyticsUserStatus.LOGGED_IN, ""), DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
