/*
 * Koin factory lambda of arity two. Given the resolving scope and the factory parameters, it gets
 * the ShellDatabase from that scope and returns what the database's getPromotionDao call gives.
 * Each invoke resolves the database anew.
 */
package unnamed;

import com.telnono.fireblade.localdatasource.database.ShellDatabase;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Lambda;

/**
 * Koin factory definition of the VOC survey's transaction store ({@link ResultHolder}, which the listed
 * StateHolder5 repeats): the database's VocSurveyTransactionDao.
 */
public final class StateHolder5Factory extends Lambda implements BinaryFunction {
    /**
     * One shared instance, since the lambda holds no state; arity 2 matches the two arguments
     * invoke takes.
     */
    public static final StateHolder5Factory instance = new StateHolder5Factory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope koinScope = (Scope) obj;
        ParametersHolder factoryParams = (ParametersHolder) obj2;
        // Both arguments are null-checked first, though the parameters holder is not used
        // afterwards.
        Preconditions3.checkNotNullParameter(koinScope, "$this$factory");
        Preconditions3.checkNotNullParameter(factoryParams, "it");
        return ((ShellDatabase) koinScope.get(ServiceLoaderHolder.instance.classOf(ShellDatabase.class), null, null)).getPromotionDao();
    }

    public StateHolder5Factory(int arity) {
        super(arity);
    }
}
