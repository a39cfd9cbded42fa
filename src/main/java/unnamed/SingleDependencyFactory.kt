package unnamed

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// Factory: pulls a single dependency from the Koin scope and constructs the tracker.
object SingleDependencyFactory : BinaryFunction<Scope, ParametersHolder, PlayzoneScreenTracker> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PlayzoneScreenTracker {
        // Parameters are ignored; only the screenTrackingManager comes from the scope.
        return PlayzoneScreenTracker(scope.get())
    }
}
