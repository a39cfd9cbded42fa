/*
 * Builds the list of app tour types from two configuration sources that it resolves through Koin.
 * When EV payments are enabled they take precedence, and the list holds only PAYMENTS_EV.
 * Otherwise, if payments are enabled, the list holds PAYMENTS_OUTDOOR followed by PAYMENTS_INDOOR.
 * When neither is enabled, the list comes back empty.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.apptours.AppTourType;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

public final class AppTourTypeProvider implements ItemsProvider, KoinComponent {
    @Override
    public final ArrayList getItems() {
        // The static configuration is lazy, so it is resolved only when the EV toggle is off.
        final LazyValue staticConfiguration = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeProvider(this));
        ArrayList<AppTourType> appTourList = new ArrayList<AppTourType>();

        // The ConfigToggle comes from this component's own scope when it is a ScopeHolder2, and
        // from the global Koin root scope otherwise.
        boolean isPayEvEnabled = ((ConfigToggle) ((Object) this instanceof ScopeHolder2
                ? ((ScopeHolder2) (Object) this).getScope()
                : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(ServiceLoaderHolder.instance.getKotlinClass(ConfigToggle.class), null, null)).isEvPaymentsEnabled();

        if (isPayEvEnabled) {
            appTourList.add(AppTourType.PAYMENTS_EV);
        } else if (((StaticConfigurationContract) staticConfiguration.getValue()).isPaymentsEnabled()) {
            appTourList.add(AppTourType.PAYMENTS_OUTDOOR);
            appTourList.add(AppTourType.PAYMENTS_INDOOR);
        }

        return appTourList;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
