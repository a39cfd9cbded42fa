package unnamed

// Factory for a no-arg class — ignores params and scope, just returns a new instance.
object LocationHelperFactory : BinaryFunction<Scope, DefinitionParameters, LocationHelper> {
    /**
     * Scope and parameters are both ignored, so every call yields a new LocationHelper.
     */
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): LocationHelper {
        return LocationHelper()
    }
}
