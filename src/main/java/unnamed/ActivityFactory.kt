package unnamed

object ActivityFactory : BinaryFunction<Scope, DefinitionParameters, EvRechargeSpeedInfoViewModel> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): EvRechargeSpeedInfoViewModel {
        return EvRechargeSpeedInfoViewModel(stringResolver = scope.get())
    }

}
