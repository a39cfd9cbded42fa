/*
 * Zero-argument function that holds a view model store owner and passes it to
 * androidx.lifecycle.x.c each time it is invoked. SavedStateHandlesSaver uses it as its lazy
 * provider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFactory extends Lambda implements Function0 {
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
