/*
 * Use case whose execute passes the source's fetchCards result to UseCase.emit with the collector,
 * then returns UnitValue.
 */
package unnamed;

public final class ForwardingCollector extends UseCase {
    
    public final ProfileRemoteSource source;
    
    public ForwardingCollector(ProfileRemoteSource dataSource) {
        this.source = dataSource;
    }

    @Override
    public final Object execute(Collector callback, Continuation2 continuation) {
        UseCase.emit(callback, source.fetchCards());
        return UnitValue.INSTANCE;
    }
}
