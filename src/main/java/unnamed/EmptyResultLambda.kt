/*
 * Ignores its navigator argument and returns new FuelRewardsLoginParameters built without
 * arguments.
 */
package unnamed

object EmptyResultLambda : Function1<Any, FuelRewardsLoginParameters> {
    override fun invoke(navigator: Any): FuelRewardsLoginParameters {
        return FuelRewardsLoginParameters()
    }
}
