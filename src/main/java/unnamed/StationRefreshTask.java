package unnamed;

/**
 * Fetches the contact and emits the location repository's result for its id token
 */
public final class StationRefreshTask extends UseCase<String, UnitValue> {

    /**
     * Contact repository
     */
    public final ContactRepository dataSource;

    /**
     * The location repository
     */
    public final ItemRepository locationRepository;

    /**
     * Default constructor
     *
     * @param dataSource         The contact repository
     * @param locationRepository The location repository
     */
    public StationRefreshTask(final ContactRepository dataSource, final ItemRepository locationRepository) {
        this.dataSource = dataSource;
        this.locationRepository = locationRepository;
    }

    /** {@inheritDoc} */
    @Override
    public final Object execute(Collector emitter, Continuation2 continuation2) {
        // Passing false to getContact is kept as is; its meaning lies with the repository.
        Result<IdTokenHolder> result = this.dataSource.forceRefreshToken(false);
        if (result instanceof Success) {
            // Only the id token of the contact is passed on, together with this use case's current
            // params.
            String idToken = ((IdTokenHolder) ((Success) result).data).idToken;
            final String params = this.getParams();
            UseCase.emit(emitter, locationRepository.syncProfile(idToken, params));
        } else {
            // A failed contact lookup is emitted as a mapped failure, and the location repository
            // is not called.
            UseCase.emit(emitter, ResultMapper.mapFailure(result, null));
        }
        return UnitValue.INSTANCE;
    }
}
