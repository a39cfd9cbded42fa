/*
 * Emits the locally stored location for the params' position and id into the sink, once per
 * execute; the params must be set first.
 */
package unnamed;

public final class SelectedItemUseCase extends UseCase<SearchParams, Location2> {
    public final DeviceLocationRepository mapper;

    public SelectedItemUseCase(DeviceLocationRepository mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object execute(Collector sink, Continuation2 continuation) {
        SearchParams request = getParams();
        SearchParams param = getParams();
        emit(
                sink,
                this.mapper.getLocalLocation(
                        param.position,
                        request.id
                )
        );
        return UnitValue.INSTANCE;
    }
}
