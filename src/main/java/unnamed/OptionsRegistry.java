package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps command-line style options indexed by short name and by long name, so either spelling can
 * be looked up. addOption always stores an option under its short name and also under its long
 * name when it has one. hasOption normalizes its argument with ChannelFactory.normalize and checks
 * both maps. Neither map is created here, so both must be set before addOption or hasOption is
 * called.
 */
public final class OptionsRegistry implements Serializable {
    public HashMap shortOptions;
    public HashMap longOptions;
    public ArrayList orderedOptions;
    public HashMap optionGroups;

    public final void addOption(Option cu) {
        String shortName = cu.getShortName();
        String longName = cu.longName;
        if (longName != null) {
            this.longOptions.put(longName, cu);
        }
        // A second option with the same short name replaces the first.
        this.shortOptions.put(shortName, cu);
    }

    public final boolean hasOption(String opt) {
        opt = ChannelFactory.normalize(opt);
        return this.shortOptions.containsKey(opt) || this.longOptions.containsKey(opt);
    }

    @Override
    public final String toString() {
        // Only the short and long maps are printed; orderedOptions and optionGroups are left out.
        return new StringBuffer()
            .append("[ Options: [ short ")
            .append(this.shortOptions.toString())
            .append(" ] [ long ")
            .append(this.longOptions)
            .append(" ]")
            .toString();
    }
}
