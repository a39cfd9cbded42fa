/*
 * Small static helpers for integer math, hash mixing, layout inflation and string building.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    public static int scaleAndOffset(int a, int b, int c, int d) {
        // Multiplies before dividing and truncates toward zero, so (7, 3, 2, 1) gives 21 / 2 + 1 =
        // 11; a c of 0 throws ArithmeticException.
        return (a * b) / c + d;
    }

    public static int hashAndMultiply(int h, int v, boolean b) {
        // Boolean.hashCode adds 1231 for true or 1237 for false before the multiply.
        return (Boolean.hashCode(b) + h) * v;
    }

    public static View inflateLayout(Activity activity, String message, int layoutId, ViewGroup parent, boolean attachToRoot) {

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Preconditions3.checkExpressionNotNull(layoutInflater, message);
        return layoutInflater.inflate(layoutId, parent, attachToRoot);
    }

    public static String appendLong(final StringBuilder builder, final long value, final String suffix) {
        // Appends to the caller's builder, so the builder is changed as well as read.
        builder.append(value);
        builder.append(suffix);
        return (builder).toString();
    }
}
