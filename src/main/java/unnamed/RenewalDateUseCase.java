/*
 * Use case that reports whether a renewal is required, emitting a local success result. It
 * compares the renewal date in its params with the one kept in the settings store. execute reads
 * the date from getParams, and Koin lookups use the global context.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.executor.DataStatus;

public final class RenewalDateUseCase extends RenewalCheckUseCase implements KoinComponent {
    public final SettingsStore dataStore;

    /**
     * Parameter holder with a nullable date. Equality and hashing treat two null dates as equal,
     * and a null date hashes to 0.
     */
    public static final class RenewalDateParams {
        public final Long renewalDate;

        public RenewalDateParams(Long renewalDate) {
            this.renewalDate = renewalDate;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RenewalDateParams)) {
                return false;
            }
            Long otherDate = ((RenewalDateParams) other).renewalDate;
            Long ownDate = this.renewalDate;
            if (ownDate != null) {
                return ownDate.equals(otherDate);
            }
            if (otherDate == null) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Long date = this.renewalDate;
            if (date == null) {
                return 0;
            }
            return date.hashCode();
        }

        @Override
        public final String toString() {
            return "IsCarWashSubscriptionRenewalRequiredUseCaseParams(currentRenewalDate=" + this.renewalDate + ")";
        }
    }

    public RenewalDateUseCase(SettingsStore settingsStore) {
        this.dataStore = settingsStore;
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        Long storedDate = ResultMapper.valueOrNull(this.dataStore.getRenewalDate());
        // A missing stored date counts as 0. So stored 5 with current 5 gives false, no stored
        // date with current 5 gives true, and no stored date with current 0 gives false.
        long storedValue = storedDate != null ? storedDate.longValue() : 0L;
        Number currentDate = getParams().renewalDate;
        // renewal is only required when a current date is known and differs from the stored one
        boolean renewalRequired = currentDate != null && storedValue != currentDate.longValue();
        UseCase.emit(collector, new Success<>(renewalRequired, DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
