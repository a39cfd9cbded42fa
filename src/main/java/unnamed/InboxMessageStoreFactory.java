/*
 * Koin factory lambda that returns a new InboxMessageStore on every call; the scope and parameters
 * are only null-checked.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class InboxMessageStoreFactory extends Lambda implements BinaryFunction {
    /**
     * Shared instance; 2 is the lambda's arity.
     */
    public static final InboxMessageStoreFactory instance = new InboxMessageStoreFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(it, "it");
        return new InboxMessageStore();
    }

    public InboxMessageStoreFactory(int length) {
        super(length);
    }
}
