/*
 * Stores the typed search text and the tap flag, then builds a new SearchInput from them on each
 * invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the request passed to the station search screen.
 */
public final class StationSearchFunction extends Lambda implements ValueCallback3 {
    public final String input;

    public final boolean flag;

    public StationSearchFunction(String input, boolean flag) {
        // Arity 1 matches invoke's single parameter, which is ignored.
        super(1);
        this.input = input;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object $this$goToScreenForResult) {
        return new SearchInput(this.input, this.flag);
    }
}
