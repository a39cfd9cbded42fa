/*
 * Fetches the wallet status and emits it to the collector. It reads device info, tries a local
 * location, and refreshes the id token without forcing. It then calls fetchStatus with the
 * location, a new request, the token and the device id. Only a token failure stops the call, and
 * that failure is emitted through ResultMapper.
 */
package unnamed;

public final class FetchStatusUseCase extends UseCase<FetchStatusRequest, ContractModel> {
    public final ContactRepository sessionRepository;
    public final ItemRepository walletRepository;
    public final BuildConfigProvider deviceProvider;
    public final DeviceLocationRepository priceRepository;

    public FetchStatusUseCase(ContactRepository sessionRepository,
                              ItemRepository walletRepository, BuildConfigProvider deviceProvider,
                              DeviceLocationRepository priceRepository) {
        super();
        this.sessionRepository = sessionRepository;
        this.walletRepository = walletRepository;
        this.deviceProvider = deviceProvider;
        this.priceRepository = priceRepository;
    }

    @Override
    public Object execute(Collector collector, Continuation2 continuation) {
        SuccessResult data = this.deviceProvider.getBuildType();
        // A failed location lookup is not treated as an error; fetchStatus is then called with a
        // null location.
        Result priceResult = this.priceRepository.getLocalLocation(10000, 100);
        Location2 stationLocation;
        if(priceResult instanceof SuccessResult) {
            stationLocation = (Location2) ((SuccessResult) priceResult).data;
        } else
            stationLocation = null;

        Result<IdTokenHolder> data2 = this.sessionRepository.forceRefreshToken(false);

        if(data2 instanceof SuccessResult) {
            String idToken = ((IdTokenHolder) ((SuccessResult) data2).data).idToken;
            String deviceId = ((DeviceInfo) data.data).deviceId;
            // A new FetchStatusRequest is built on every call and is not taken from the use case's
            // input.
            FetchStatusRequest useStatusRequest = this.createRequest();
            Result walletStatus = this.walletRepository.fetchStatus(stationLocation, useStatusRequest,
                    idToken, deviceId);
            // The repository's result is emitted as is, whether it succeeded or failed.
            UseCase.emit(collector, walletStatus);
        } else
            UseCase.emit(collector, ResultMapper.map(data2, null));

        return UnitValue.INSTANCE;
    }

    private FetchStatusRequest createRequest() {
        return new FetchStatusRequest();
    }
}
