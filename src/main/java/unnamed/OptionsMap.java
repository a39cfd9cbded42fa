/*
 * A serializable holder of a label and a map of option entries, printed as a bracketed,
 * comma-separated list in command-line option form.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;

public final class OptionsMap implements Serializable {
    public String label;
    public final HashMap entries = new HashMap();

    /**
     * Each entry prints as -shortName value, or as --longName value when it has no short name; for
     * example, [-a 1, --verbose true]. The order follows HashMap iteration, and the label is not
     * printed.
     */
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("[");
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            OptionEntry optionEntry = (OptionEntry) it.next();
            String str = optionEntry.shortName;
            if (str != null) {
                stringBuffer.append("-");
                stringBuffer.append(str);
            } else {
                stringBuffer.append("--");
                stringBuffer.append(optionEntry.longName);
            }
            stringBuffer.append(" ");
            stringBuffer.append(optionEntry.value);
            if (it.hasNext()) {
                stringBuffer.append(", ");
            }
        }
        stringBuffer.append("]");
        return stringBuffer.toString();
    }
}
