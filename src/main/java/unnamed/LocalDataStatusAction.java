package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

/**
 * Use case that emits the stored payload value marked as local data.
 */
public final class LocalDataStatusAction extends UseCase {
    public final BuildConfigProvider repository;

    public LocalDataStatusAction(BuildConfigProvider repository) {
        this.repository = repository;
    }

    @Override
    public final Object execute(Collector flow, Continuation2 continuation) {
        String value = ((DeviceInfo) repository.getBuildType().data).deviceId;
        UseCase.emit(flow, new Success<>(value, DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
