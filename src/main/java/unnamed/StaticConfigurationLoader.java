package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class StaticConfigurationLoader extends LambdaBase implements Function0 {
    public final Uz0 component;

    public StaticConfigurationLoader(Uz0 component) {
        super(0);
        this.component = component;
    }

    // Resolves the static configuration from the component's scope, or the root scope otherwise.
    @Override
    public final Object invoke() {
        Uz0 component = this.component;
        return (component instanceof Wz0 ? ((Wz0) component).getScope() : component.Hb().a.b)
                .get(Reflection.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null);
    }
}
