/*
 * Decides which splash scenario follows startup. execute stores the collector and resolves a
 * country from the stored value or the SIM. It then checks force update, device state and the
 * cached or remote user, and either emits a scenario or hands off to handleResult. emit delivers
 * only once execute has set the callback field.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.splash.SimCardState;

public final class SimCardCheckInteractor extends UseCase<SimCardCheckParams, SplashScenario> implements KoinComponent {
    /**
     * Set by execute. It is null before the first run, and emit drops scenarios while it is null.
     */
    public Collector callback;
    public final SettingsStore simRepository;
    public final BuildConfigProvider userRepository;
    public final SettingsStateSource deviceRepository;
    public final AppConfigSource networkStatus;
    public final ContactRepository dataRepository;
    /**
     * Stays NOT_APPLICABLE when a stored country exists; it is set to SIM_DETECTED or
     * SIM_NOT_DETECTED only when the SIM is consulted.
     */
    public SimCardState simCardState;

    public SimCardCheckInteractor(SettingsStore settingsStore, BuildConfigProvider buildConfigProvider, SettingsStateSource settingsStateSource, AppConfigSource dataSource5, ContactRepository authRepository) {
        this.simRepository = settingsStore;
        this.userRepository = buildConfigProvider;
        this.deviceRepository = settingsStateSource;
        this.networkStatus = dataSource5;
        this.dataRepository = authRepository;
        this.simCardState = SimCardState.NOT_APPLICABLE;
    }

    public final void emit(SplashScenario splashScenario) {
        Collector callback = this.callback;
        if (callback != null) {
            // Every scenario is wrapped as a Success marked DataStatus.LOCAL.
            UseCase.deliver(callback, new Success<>(splashScenario, DataStatus.LOCAL));
        }
    }

    /**
     * Reads the latest device result. On failure it emits UpdateRadiosScenario when the params ask
     * for a radio update, and DefaultScenario otherwise. On success it passes the data to the
     * given callback instead of emitting.
     */
    public final void handleResult(ValueCallback3<? super TermsAndPrivacy, UnitValue> valueCallback3) {
        Result result = this.deviceRepository.getLatest();
        boolean isSuccess = result instanceof Success;
        if (!isSuccess && getParams().needToUpdateRadios) {
            emit(UpdateRadiosScenario.INSTANCE);
        } else if (!isSuccess && !getParams().needToUpdateRadios) {
            emit(DefaultScenario.instance);
        } else if (isSuccess) {
            ((ValueCallback3) valueCallback3).invoke(((Success) result).data);
        }
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation2) {
        this.callback = collector;
        SettingsStore simRepository = this.simRepository;
        Object storedCountry = simRepository.getStoredCountry().data;
        UnitValue emitted = null;
        AppConfigSource dataSource5 = this.networkStatus;
        String country;
        // A stored country triggers networkStatus.refresh and skips the SIM lookup.
        if (storedCountry != null) {
            dataSource5.refresh();
            country = (String) storedCountry;
        } else {
            country = null;
        }
        if (country == null) {
            country = simRepository.getSimCountry().data;
            this.simCardState = country == null ? SimCardState.SIM_NOT_DETECTED : SimCardState.SIM_DETECTED;
            // A SIM country is persisted so later runs take the stored path; the commit below runs
            // on every path.
            if (country != null) {
                simRepository.setStoredCountry(country);
            }
        }
        simRepository.commit();
        // No country from either source sends the user to market selection.
        if (country == null) {
            emit(new MarketSelectionScenario(SimCardState.SIM_NOT_DETECTED));
        } else {
            ValueCallback3 listener = getParams().listener;
            if (listener != null) {
                listener.invoke(this.userRepository.getLocale().data);
            }
            Result<Boolean> c = dataSource5.checkForceUpdate();
            // A ForceUpdateError short-circuits all later checks, returning right after emitting
            // the minimum supported OS version.
            if (c instanceof ForceUpdateError) {
                emit(new ForceUpdateScenario(((ForceUpdateError) c).forceUpdateErrorWrapper.getMinOsSupportedVersion()));
                return UnitValue.INSTANCE;
            }
            SettingsStateSource deviceRepository = this.deviceRepository;
            // A failed device state goes straight to handleResult with selector 0. An enabled
            // device tries the user lookup, and a disabled one uses selector 1.
            if (!(deviceRepository.getState() instanceof Success)) {
                handleResult(new CarWashSubscriptionAction(this, 0));
            } else if (deviceRepository.isEnabled().data) {
                DataPolicy policy = DataPolicy.LOCAL;
                ContactRepository dataRepository = this.dataRepository;
                // The LOCAL policy is tried first, and REMOTE only when the local lookup yields
                // null.
                SsoUser deviceInfo = (SsoUser) ResultMapper.getOrNull(dataRepository.getUser(policy));
                if (deviceInfo == null) {
                    deviceInfo = (SsoUser) ResultMapper.getOrNull(dataRepository.getUser(DataPolicy.REMOTE));
                }
                if (deviceInfo != null) {
                    emit(new LoggedInScenario(simRepository.getLoggedInFlag().data, deviceInfo));
                    emitted = UnitValue.INSTANCE;
                }
                // emitted stays null when no user was found, which falls back to handleResult with
                // selector 0.
                if (emitted == null) {
                    handleResult(new CarWashSubscriptionAction(this, 0));
                }
            } else {
                handleResult(new CarWashSubscriptionAction(this, 1));
            }
        }
        return UnitValue.INSTANCE;
    }
}
