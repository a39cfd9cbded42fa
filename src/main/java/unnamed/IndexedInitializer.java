package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import org.koin.java.KoinJavaComponent;

import kotlin.jvm.functions.Function0;

/**
 * A presenter's lazy dependency, chosen by index: 3 is the static configuration, the only one
 * USPaymentsPresenter asks for.
 */
public final class IndexedInitializer implements Function0<Object> {
    public final Object owner;
    public final int index;

    public IndexedInitializer(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        if (index == 3) {
            return KoinJavaComponent.get(StaticConfigurationContract.class);
        }
        throw new IllegalArgumentException("No lazy dependency " + index);
    }
}
