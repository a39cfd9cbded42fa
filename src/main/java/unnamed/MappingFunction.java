/*
 * Delegates to a wrapped Mapper and casts its result to Observable2, so any other non-null result
 * throws ClassCastException.
 */
package unnamed;

public final class MappingFunction implements Mapper{
    public final Mapper mapper;

    public MappingFunction(Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return (Observable2) this.mapper.apply(obj);
    }
}
