/*
 * A Koin factory definition that builds a FaqRepository. invoke receives the resolving scope and
 * the parameters, and checks both for null without otherwise using the parameters. It takes two
 * ContentDataSource bindings, one for the database and one for memory, told apart by named
 * qualifiers. It also takes the unqualified FilterDataSource and ItemsProvider bindings, then
 * passes all four to the repository constructor in that order.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;

public final class DataSourceFactory extends Lambda implements BinaryFunction {
    /**
     * Arity 2 matches the two arguments invoke takes, the scope receiver and the parameters
     * holder.
     */
    public static final DataSourceFactory INSTANCE = new DataSourceFactory(2);

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder params = (ParametersHolder) parameters;
        Preconditions3.checkNotNullParameter(scope, "$this$factory");
        Preconditions3.checkNotNullParameter(params, "it");
        // Both sources share the ContentDataSource type, so only the qualifier names decide which
        // binding each lookup gets. Swapping the names would swap the database and memory roles in
        // the repository.
        ContentDataSource contentDatabaseDataSource = (ContentDataSource) scope.get(ClassReferences.factory.classOf(ContentDataSource.class), new Qualifier("contentDatabaseDataSourceInstance"),
                null);
        ContentDataSource contentMemoryDataSource = (ContentDataSource) scope.get(ClassReferences.factory.classOf(ContentDataSource.class), new Qualifier("contentMemoryDataSourceInstance"),
                null);
        FilterDataSource filterStorage = (FilterDataSource) scope.get(ClassReferences.factory.classOf(FilterDataSource.class), null,
                null);
        ItemsProvider flagImageProvider = (ItemsProvider) scope.get(ClassReferences.factory.classOf(ItemsProvider.class), null,
                null);
        return new FaqRepository(contentDatabaseDataSource, contentMemoryDataSource,
                filterStorage, flagImageProvider);
    }

    public DataSourceFactory(int arity) {
        super(arity);
    }
}
