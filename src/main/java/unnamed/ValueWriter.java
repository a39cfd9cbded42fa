/*
 * Contract for writing values between write targets and binding a value to an evaluator.
 */
package unnamed;

import java.util.ArrayList;

public interface ValueWriter {
    void writeTo(WriteTarget source, int index, ArrayList values, WriteTarget target);

    void bind(ValueEvaluator evaluator, Object value);
}
