/*
 * Two-argument function that formats a time gap as a minute count in one of three templates, each
 * result prefixed with a space.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Lambda;

public final class TimeAgoFormatter extends Lambda implements BinaryFunction {
    public final String zeroFormat;
    public final String futureFormat;
    public final String pastFormat;

    public TimeAgoFormatter(String zeroFormat, String futureFormat, String pastFormat){
        super(2);
        this.zeroFormat = zeroFormat;
        this.futureFormat = futureFormat;
        this.pastFormat = pastFormat;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int secondsAgo = ((Number) o1).intValue();
        int nowInSec = ((Number) o2).intValue();
        int delta = nowInSec - secondsAgo;
        // If the first argument is 0, zeroFormat gets second/60. Otherwise a positive difference
        // goes to futureFormat and any other to pastFormat. For example, (120, 300) gives delta
        // 180 and futureFormat with 3, while (300, 120) gives pastFormat with 300/60 = 5. Integer
        // division truncates, so 59 seconds becomes 0.
        return secondsAgo == 0 ? " " + String.format(this.zeroFormat, Arrays.copyOf(new Object[]{delta / 60}, 1)) : (delta > 0 ? " " + String.format(this.futureFormat, Arrays.copyOf(new Object[]{delta / 60}, 1)) : " " + String.format(this.pastFormat, Arrays.copyOf(new Object[]{secondsAgo / 60}, 1)));
    }
}
