package unnamed

import android.app.Activity
import androidx.fragment.app.Fragment

object BeaconCarWashEnterPassManuallyViewFactory : LambdaBase<Any>(2), BinaryFunction<KoinScope, FactoryParams, Any> {
    override fun invoke(scope: KoinScope, params: FactoryParams): Any {
        val fragment = params.get<Fragment>(0)
        // The scope dependency comes before the view here, unlike in the other presenters, so
        // argument order matters.
        return PresenterLoadTask(scope.get(), fragment as CarWashEnterPassView, scope.get(), CarWashNavigator(fragment.activity as Activity), scope.get())
    }
}
