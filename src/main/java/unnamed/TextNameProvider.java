/*
 * Abstract source of display text for temporal field values, with one process-wide instance kept
 * in PROVIDER_REF. Holder installs a DefaultTextNameProvider only if the reference is still null,
 * then captures whatever the reference holds, so a provider stored there earlier wins.
 */
package unnamed;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.format.TextStyle;

public abstract class TextNameProvider {
    public static final AtomicReference<TextNameProvider> PROVIDER_REF = new AtomicReference<TextNameProvider>();

    public abstract String formatText(TemporalField temporalField, long l, TextStyle textStyle, Locale locale);

    public abstract Iterator<Map.Entry<String, Long>> getTextIterator(TemporalField temporalField, TextStyle textStyle, Locale locale);

    public static final class Holder {
        public static final TextNameProvider provider;

        static {
            AtomicReference<TextNameProvider> atomicReference = PROVIDER_REF;
            DefaultTextNameProvider defaultTextNameProvider = new DefaultTextNameProvider();
            // The loop repeats only when the swap fails while the reference still reads null; any
            // non-null value ends it.
            while (!atomicReference.compareAndSet(null, defaultTextNameProvider) && atomicReference.get() == null) {
            }
            provider = PROVIDER_REF.get();
        }
    }
}
