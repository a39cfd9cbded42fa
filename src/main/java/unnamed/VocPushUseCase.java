/*
 * Decides whether a finished transaction should be saved for a survey and reports the local
 * notification settings that follow. The VOC feature flag must be on, the repository state must be
 * false, and either no stored time is read or the trigger interval has passed since it; in that
 * case the transaction fields from the params are submitted. A successful submit sets the enabled
 * state and emits a Success carrying the push interval, a failed submit emits the mapped failure,
 * and every other path emits an EmptyResult. The static configuration is resolved lazily once and
 * then shared by all reads.
 */
package unnamed;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.GeneralFeatures;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.VOC;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.LazyThreadSafetyMode;

public final class VocPushUseCase extends UseCase<SaveVocTransactionParams, LocalNotificationConfig>
        implements KoinComponent {
    public final WalletRepository fireRepository;
    /**
     * SYNCHRONIZED mode runs the initializer once, on the first getValue, and later calls reuse
     * the same configuration.
     */
    public final Lazy staticConfig;

    public VocPushUseCase(WalletRepository fireRepository) {
        this.fireRepository = fireRepository;
        // The initializer receives this component and resolves the configuration through getKoin.
        staticConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new VocConfigInitializer(this));
    }

    @Override
    public final Koin getKoin() {
        // The global Koin context must be started before staticConfig is first read.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        TimeUnit unit = TimeUnit.HOURS;
        Lazy staticConfig = this.staticConfig;
        VOC voc = ((StaticConfigurationContract) staticConfig.getValue()).getVoc();
        // The trigger interval is given in hours; without a VOC section it is 720 hours, which is
        // 2,592,000,000 ms or 30 days.
        long scheduledDuration = unit.toMillis(voc != null ? voc.getLogicTriggerInterval() : 720);
        // When the feature list lacks VOC, execution skips to the EmptyResult emission.
        if (((StaticConfigurationContract) staticConfig.getValue()).getGeneralSettings().getFeatures()
                .contains(GeneralFeatures.VOC)) {
            WalletRepository fireRepository = this.fireRepository;
            // Nothing is saved while a saved visit waits for its survey.
            if (!(Boolean) fireRepository.getState().data) {
                // The success value is read as a millisecond timestamp; with the 720-hour default,
                // a time stored 31 days ago passes the check and one stored 29 days ago does not.
                Result<Long> lastTimeSelected = fireRepository.observeCount();
                // Submit when nothing was stored yet or the trigger interval has passed
                if (!(lastTimeSelected instanceof Success)
                        || System.currentTimeMillis() - ((Number) ((Success) lastTimeSelected).data).longValue() > scheduledDuration) {
                    SaveVocTransactionParams idParams = getParams();
                    SaveVocTransactionParams dateParams = getParams();
                    SaveVocTransactionParams amountParams = getParams();
                    SaveVocTransactionParams stationParams = getParams();
                    SaveVocTransactionParams gsaParams = getParams();
                    String stationName = stationParams.stationName;
                    String stationGsaId = gsaParams.stationGSAPId;
                    String transactionId = idParams.transactionId;
                    Date transactionDate = dateParams.transactionDate;
                    String transactionAmount = amountParams.transactionAmount;
                    // The fields are passed to the survey data in this order: id, date, amount,
                    // station name, station GSA id.
                    Result<UnitValue> result = fireRepository.submit(new VocSurveyTransactionData(transactionId,
                            transactionDate, transactionAmount, stationName, stationGsaId));
                    if (result instanceof Success) {
                        // The enabled state is set only after a successful submit and before the
                        // result is emitted.
                        fireRepository.setEnabledState(true);
                        VOC currentVoc = ((StaticConfigurationContract) staticConfig.getValue()).getVoc();
                        // Without a VOC section the push interval falls back to 1, and the result
                        // is tagged as local data.
                        int logicPushInterval = currentVoc != null ? currentVoc.getLogicPushInterval() : 1;
                        LocalNotificationConfig config = new LocalNotificationConfig(logicPushInterval);
                        DataStatus status = DataStatus.LOCAL;
                        UseCase.emit(collector, new Success<>(config, status));
                        return Unit.INSTANCE;
                    }
                    // A failed submit is passed on through ResultMapper.map with a null second
                    // argument.
                    UseCase.emit(collector, ResultMapper.map(result, null));
                    return Unit.INSTANCE;
                }
            }
        }
        // Reached when the feature is off, the state is already true, or the interval has not
        // passed.
        UseCase.emit(collector, new EmptyResult<>(0));
        return Unit.INSTANCE;
    }
}
