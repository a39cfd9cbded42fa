package unnamed;

/**
 * Base of the mappers that turn a request's params of type T into a query map
 * (OffersQueryMapper, PageParamsMapper).
 */
public abstract class ParamsMapper<T> {
}
