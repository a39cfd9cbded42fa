package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Lazily produces the handles view model for the store owner.
 */
public final class ViewModelStoreFactory extends LambdaBase implements Function0 {
    public final StoreOwner $viewModelStoreOwner;

    public ViewModelStoreFactory(StoreOwner viewModelStoreOwner) {
        super(0);
        this.$viewModelStoreOwner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        return androidx.lifecycle.x.c(this.$viewModelStoreOwner);
    }
}
