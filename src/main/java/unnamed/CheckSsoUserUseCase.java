/*
 * Use case that emits the local device info only when a user is held locally. It reads the user
 * with the LOCAL data policy. On success it emits the device info for the two values carried in
 * its params. Otherwise it emits a NO_SSO_USER error result.
 */
package unnamed;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.ErrorStatus;

public final class CheckSsoUserUseCase extends UseCase<DeviceInfoParams, SsoUser> {
    public final ContactRepository profileRepository;

    public CheckSsoUserUseCase(ContactRepository authRepository) {
        this.profileRepository = authRepository;
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        DataPolicy policy = DataPolicy.LOCAL;
        ContactRepository repository = this.profileRepository;
        // Only a Success from the local user lookup counts. Any other result takes the error
        // branch.
        if (repository.getUser(policy) instanceof Success) {
            DeviceInfoParams params = getParams();
            DeviceInfoParams params1 = getParams();
            UseCase.emit(collector, repository.getLocalDeviceInfo(params.first, params1.second));
        } else {
            UseCase.emit(collector, new ErrorResult(null, null, ErrorStatus.NO_SSO_USER, 3));
        }
        return UnitValue.INSTANCE;
    }
}
