package unnamed

// Factory: pulls a single dependency from the Koin scope and constructs the tracker.
object SingleDependencyFactory : BinaryFunction<Scope, DefinitionParameters, PlayzoneScreenTracker> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): PlayzoneScreenTracker {
        // Parameters are ignored; only the screenTrackingManager comes from the scope.
        return PlayzoneScreenTracker(scope.get())
    }
}
