package unnamed

/**
 * Parameters are unused; both constructor arguments are resolved from the scope by type.
 */
val profileSettingsFactory = { scope: Scope, params: ParametersHolder ->
    ProfileAnalyticsTracker(
        scope.get(),
        scope.get(),
    )
}
