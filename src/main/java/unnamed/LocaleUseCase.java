package unnamed;

import com.telnono.fireblade.domain.executor.DataStatus;

import java.util.Locale;

/** Emits the device's locale, whose language picks the tutorial videos' titles and videos. */
public final class LocaleUseCase extends UseCase<Object, Locale> {
    @Override
    public final Object execute(Collector collector, Continuation2 continuation) {
        UseCase.emit(collector, new Success<>(Locale.getDefault(), DataStatus.LOCAL));
        return UnitValue.INSTANCE;
    }
}
