package unnamed;

/**
 * The car wash confirmation's Air Miles lookup for the cart's total (declared nowhere; written from
 * its callers: CarWashPresenter takes it, and CartResultHandler ran it). No source of this version
 * says which call answers it or what its answer does, so nothing binds or runs it yet.
 */
public abstract class FieldsProvider extends UseCase<Object, Object> {
}
