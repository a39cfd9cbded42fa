/*
 * Use case that emits the wallet selection flow only when the VOC feature is on and the state
 * check passes. The static configuration is resolved through StaticConfigurationLoader on the
 * first execute and kept in a synchronized lazy value, and each later execute reuses it.
 */
package unnamed;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralFeatures;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import kotlin.LazyThreadSafetyMode;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class VocFeatureFlow extends UseCase<UnitValue, VocSurvey> implements KoinComponent {
    public final WalletRepository useCase;
    public final LazyValue configSettings;

    public VocFeatureFlow(WalletRepository paymentMethodsWithFuel) {
        useCase = paymentMethodsWithFuel;
        configSettings = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StaticConfigurationLoader(this));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector emitter, Continuation2 continuation2) {
        StaticConfigurationContract staticConfigurationContract = (StaticConfigurationContract) configSettings.getValue();
        if (staticConfigurationContract.getGeneralSettings().getFeatures().contains(GeneralFeatures.VOC)) {
            Success authenticationState = this.useCase.getState();
            // data is unboxed to boolean, so a Success with null data throws NullPointerException,
            // and false emits the state mapped by ResultMapper instead.
            if ((Boolean) authenticationState.data) {
                UseCase.emit(emitter, this.useCase.observeSelection());
            } else {
                UseCase.emit(emitter, ResultMapper.map(authenticationState, null));
            }
        } else {
            UseCaseDefaults.emitDefault(null, null, null, 7, emitter);
        }
        return UnitValue.INSTANCE;
    }
}
