/*
 * Parses command-line tokens against an options registry in two passes: the first splits combined
 * tokens such as name=value or a short option glued to its value, the second walks the result,
 * matching options, collecting their arguments, enforcing option groups and queueing leftover
 * tokens. The fields hold per-call state reset at the start of resolve, and the returned list
 * holds matched options in items and other tokens in queue. Any key from the registry's
 * orderedOptions left unmatched at the end makes resolve throw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Objects;

public final class OptionParser implements Resolver {
    public NamedEntryList commandLine;
    public OptionsRegistry options;
    public ArrayList requiredOptions;

    @Override // unnamed.Resolver
    public final NamedEntryList resolve(OptionsRegistry optionsRegistry, String[] strArr) throws MessageException3 {
        Objects.requireNonNull(optionsRegistry);
        // Clears the stored values of every short option so each parse starts from empty value
        // lists.
        Iterator it = new ArrayList(optionsRegistry.shortOptions.values()).iterator();
        while (it.hasNext()) {
            ((CliOption) it.next()).values.clear();
        }
        this.options = optionsRegistry;
        // Keys are removed from this copy as options are matched; whatever remains at the end is
        // reported as missing.
        this.requiredOptions = new ArrayList(optionsRegistry.orderedOptions);
        NamedEntryList namedEntryList = new NamedEntryList();
        namedEntryList.queue = new LinkedList<>();
        namedEntryList.items = new ArrayList<>();
        this.commandLine = namedEntryList;
        if (strArr == null) {
            strArr = new String[0];
        }
        OptionsRegistry optionsRegistry2 = this.options;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        int i2 = 0;
        while (i2 < strArr.length) {
            String str = strArr[i2];
            // After "--" or an unknown option token, i is set and the inner loop copies every
            // later token unchanged, so no further splitting happens.
            if ("--".equals(str)) {
                arrayList.add("--");
                i = 1;
            } else if ("-".equals(str)) {
                arrayList.add("-");
            } else if (str.startsWith("-")) {
                String stripped = ChannelFactory.stripLeadingHyphens(str);
                if (optionsRegistry2.hasOption(stripped)) {
                    arrayList.add(str);
                } else if (stripped.indexOf(61) != -1 && optionsRegistry2.hasOption(stripped.substring(0, stripped.indexOf(61)))) {
                    // Splits at the first '=' when the name before it is known, e.g. --file=a.txt
                    // becomes --file and a.txt.
                    arrayList.add(str.substring(0, str.indexOf(61)));
                    arrayList.add(str.substring(str.indexOf(61) + 1));
                } else if (optionsRegistry2.hasOption(str.substring(0, 2))) {
                    // Otherwise tries the first two characters as a short option with its value
                    // attached, e.g. -Dkey becomes -D and key; a one-character token never gets
                    // here because "-" was handled above.
                    arrayList.add(str.substring(0, 2));
                    arrayList.add(str.substring(2));
                } else {
                    arrayList.add(str);
                    i = 1;
                }
            } else {
                arrayList.add(str);
            }
            if (i != 0) {
                while (true) {
                    i2++;
                    if (i2 >= strArr.length) {
                        break;
                    }
                    arrayList.add(strArr[i2]);
                }
            }
            i2++;
        }
        String[] strArr2 = (String[]) arrayList.toArray(new String[arrayList.size()]);
        ListIterator<String> it2 = Arrays.asList(strArr2).listIterator();
        // Once z is set, every remaining token except "--" goes to the queue, so option matching
        // stops at the first plain argument, separator or unknown option.
        boolean z = false;
        while (it2.hasNext()) {
            String next = it2.next();
            if ("--".equals(next)) {
                z = true;
            } else if ("-".equals(next)) {
                z = true;
            } else {
                if (!next.startsWith("-")) {
                    this.commandLine.queue.add(next);
                    z = true;
                } else if (this.options.hasOption(next)) {
                    if (!this.options.hasOption(next)) {
                        StringBuffer stringBuffer = new StringBuffer("Unrecognized option: ");
                        stringBuffer.append(next);
                        throw new UnknownOptionException(stringBuffer.toString());
                    }
                    OptionsRegistry optionsRegistry3 = this.options;
                    Objects.requireNonNull(optionsRegistry3);
                    // Looks up by stripped name in shortOptions first, then in longOptions, and
                    // works on a clone of the registered option.
                    CliOption option = (CliOption) (optionsRegistry3.shortOptions.containsKey(ChannelFactory.stripLeadingHyphens(next)) ? (CliOption) optionsRegistry3.shortOptions.get(ChannelFactory.stripLeadingHyphens(next)) : (CliOption) optionsRegistry3.longOptions.get(ChannelFactory.stripLeadingHyphens(next))).clone();
                    if (this.options.optionGroups.get(option.getKey()) != null) {
                        OptionsMap optionsMap = (OptionsMap) this.options.optionGroups.get(option.getKey());
                        Objects.requireNonNull(optionsMap);
                        String str2 = optionsMap.label;
                        String str3 = option.opt;
                        // The group's label records the first option chosen from it; repeating
                        // that option is allowed, but a different option from the same group
                        // throws.
                        if (str2 == null || str2.equals(str3)) {
                            optionsMap.label = str3;
                        } else {
                            StringBuffer stringBuffer2 = new StringBuffer("The option '");
                            stringBuffer2.append(option.getKey());
                            stringBuffer2.append("' was specified but an option from this group has already been selected: '");
                            stringBuffer2.append(optionsMap.label);
                            stringBuffer2.append("'");
                            throw new MessageException6(stringBuffer2.toString());
                        }
                    }
                    // Options taking arguments (argCount above zero, or -2 for no limit) consume
                    // following tokens until one is a known option starting with "-"; one leading
                    // and one trailing double quote are stripped from each value.
                    if (option.argCount > 0 || option.argCount == -2) {
                        while (it2.hasNext()) {
                            String next2 = it2.next();
                            if (!this.options.hasOption(next2) || !next2.startsWith("-")) {
                                try {
                                    if (next2.startsWith("\"")) {
                                        next2 = next2.substring(1, next2.length());
                                    }
                                    if (next2.endsWith("\"")) {
                                        next2 = next2.substring(0, next2.length() - 1);
                                    }
                                    if (option.argCount != -1) {
                                        if (option.argCount > 0) {
                                            // With argCount 2, -x a b c stores a and b; c hits the
                                            // full list, the iterator steps back and c is then
                                            // read as a plain argument.
                                            if (option.values.size() > option.argCount - 1) {
                                                throw new RuntimeException("Cannot add value, list full.");
                                            }
                                        }
                                        option.values.add(next2);
                                    } else {
                                        throw new RuntimeException("NO_ARGS_ALLOWED");
                                    }
                                } catch (RuntimeException e) {
                                    it2.previous();
                                    break;
                                }
                            } else {
                                it2.previous();
                                break;
                            }
                        }
                        // An option that takes arguments but got none, e.g. -x at the end of the
                        // line, throws OptionArgumentMissingException.
                        String[] strArr3 = option.values.isEmpty() ? null : (String[]) option.values.toArray(new String[option.values.size()]);
                        if (strArr3 == null) {
                            StringBuffer stringBuffer3 = new StringBuffer("Missing argument for option: ");
                            stringBuffer3.append(option.getKey());
                            throw new OptionArgumentMissingException(stringBuffer3.toString());
                        }
                    }
                    this.requiredOptions.remove(option.getKey());
                    this.commandLine.items.add(option);
                } else {
                    this.commandLine.queue.add(next);
                    z = true;
                }
            }
            if (z) {
                while (it2.hasNext()) {
                    String str4 = (String) it2.next();
                    if (!"--".equals(str4)) {
                        this.commandLine.queue.add(str4);
                    }
                }
            }
        }
        // Lists every unmatched key, e.g. "Missing required options: a, b" for two, with no
        // trailing s for one.
        if (!this.requiredOptions.isEmpty()) {
            ArrayList arrayList2 = this.requiredOptions;
            StringBuffer stringBuffer4 = new StringBuffer("Missing required option");
            stringBuffer4.append(arrayList2.size() == 1 ? "" : "s");
            stringBuffer4.append(": ");
            Iterator it3 = arrayList2.iterator();
            while (it3.hasNext()) {
                stringBuffer4.append(it3.next());
                if (it3.hasNext()) {
                    stringBuffer4.append(", ");
                }
            }
            throw new UiMessageException(stringBuffer4.toString());
        }
        return this.commandLine;
    }
}
