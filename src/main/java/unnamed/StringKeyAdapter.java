/*
 * Abstract use case that takes a String parameter and yields a FuelRewardsUser.
 */
package unnamed;

public abstract class StringKeyAdapter extends UseCase<String, FuelRewardsUser> {
}
