/*
 * Emits one local success telling whether to prompt for a soft update. The answer is true only
 * when dynamic configuration enables soft updates and either no last-check time is stored or at
 * least five days have passed since it. It reads the last-check time from the settings store but
 * never writes it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import android.text.format.DateUtils;

import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;

import java.util.Calendar;

import kotlin.LazyThreadSafetyMode;

/**
 * Tells whether the user should be prompted to check for a soft update
 */
public final class SoftUpdateCheckUseCase extends UseCase2<UnitValue, Boolean> implements KoinComponent {

    /**
     * Five days, which is 432,000,000 ms.
     */
    private static final long TIME_TO_CHECK_SOFT_UPDATE = DateUtils.DAY_IN_MILLIS * 5;

    public final SettingsStore prefsStore;

    public SoftUpdateCheckUseCase(SettingsStore prefsStore) {
        this.prefsStore = prefsStore;
    }

    @Override // unnamed.KoinComponent
    public Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        // A new lazy value is built on each call, so the configuration is fetched on every run. A
        // null or false soft-update flag leaves the result false.
        boolean ac = Preconditions3.areEqual(((DynamicConfigurationContract) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new DynamicConfigInitializer(this)).getValue()).getGeneralSettings().getSoftUpdate(), Boolean.TRUE);

        boolean shouldPromptToCheckForUpdate = false;
        if (ac) {
            long lastCheck = ((Number) prefsStore.getLastCheck().data).longValue();
            long now = Calendar.getInstance().getTimeInMillis();

            // A last check of zero or less counts as never checked. For example, a check four days
            // ago gives false, and one five days ago gives true.
            shouldPromptToCheckForUpdate = lastCheck <= 0 || now - lastCheck >= TIME_TO_CHECK_SOFT_UPDATE;
        }

        UseCase2.emitSuccess(collector, new Success(shouldPromptToCheckForUpdate, DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
