/*
 * Maps an incoming JSON object to a UsageResult that pairs it with stored usage looked up for the
 * request. The repository comes from the request's enclosing object, and the lookup uses the
 * stored count and the key from the request holder's data.
 */
package unnamed;

public final class UsageMapper
implements Mapper {
    public final Dispatcher.UsageRequest source;
    public final Integer count;

    public UsageMapper(Dispatcher.UsageRequest source, Integer count) {
        this.source = source;
        this.count = count;
    }

    @Override
    public final Object apply(Object object) {
        JsonSerializable jsonSerializable = (JsonSerializable)object;
        Dispatcher.UsageRequest request = this.source;
        return new Dispatcher.UsageResult(request.outer.usageRepository.getUsage(this.count, request.holder.data.key), jsonSerializable);
    }
}
