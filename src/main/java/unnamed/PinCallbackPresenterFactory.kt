package unnamed

/**
 * Builds a PinCallbackPresenter from two caller-supplied parameters plus one scoped dependency.
 */
object PinCallbackPresenterFactory : Function2<FactoryScope, ParametersHolder, PinCallbackPresenter> {
    override operator fun invoke(scope: FactoryScope, parametersHolder: ParametersHolder): PinCallbackPresenter {
        // Parameters are read by position: PinCallbacks first, ErrorBus second; swapping them
        // fails at destructuring.
        return parametersHolder.let { (pinCallbacks: PinCallbacks, errorBus: ErrorBus) ->
            PinCallbackPresenter(
                pinCallbacks,
                errorBus,
                scope.get()
            )
        }
    }
}
