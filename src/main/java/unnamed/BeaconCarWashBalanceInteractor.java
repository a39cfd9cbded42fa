package unnamed;

/**
 * Removes a car wash pass from the user's balance (params: the pass's code). Written from the
 * balance overview's remove confirmation; no source of this version says which back end call does
 * it, so it has no implementation yet.
 */
public abstract class BeaconCarWashBalanceInteractor extends UseCase<String, Object> {
}
