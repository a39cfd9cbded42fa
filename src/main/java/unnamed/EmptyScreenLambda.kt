/*
 * Whatever navigator it receives, returns a newly built, argument-less FuelRewardsLoginParameters.
 */
package unnamed

object EmptyScreenLambda : Function1<Any, FuelRewardsLoginParameters> {
    override fun invoke(navigator: Any): FuelRewardsLoginParameters {
        return FuelRewardsLoginParameters()
    }
}
