/*
 * Checks four input strings: a card number by a Luhn checksum, an MM/yy expiry against the current
 * time, and two fields (named cvv and zipCode in the null checks) by exact length only. Apart from
 * the null checks, malformed input gives false rather than an exception.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CardValidator implements FlagChecker {
    /**
     * Only 14- or 16-character strings qualify, and any non-digit returns false. Digits are summed
     * from the right with every second one doubled, and a doubled value above 9 has its digits
     * added, e.g. 7 gives 14, then 1 + 4 = 5. The number passes when the sum is a multiple of 10.
     */
    @Override // unnamed.FlagChecker
    public final boolean isEligible(String str) {
        boolean z;
        Preconditions3.checkNotNullParameter(str, "creditCardNumber");
        int length = str.length();
        boolean z2 = false;
        if (length == 14 || str.length() == 16) {
            if (str.length() > 0 && str.length() == 14) {
                // A 14-character number gets a fixed four-digit prefix, so those digits count at
                // positions 15 to 18 from the right.
                str = "7575" + str;
            }
            int i = 0;
            boolean z3 = false;
            int i2 = 0;
            for (int length2 = str.length() - 1; -1 < length2; length2--) {
                String substring = str.substring(length2, length2 + 1);
                Preconditions3.checkNotNullExpressionValue(substring, "substring(...)");
                int parseInt;
                try {
                    parseInt = Integer.parseInt(substring);
                } catch (NumberFormatException unused) {
                    return false;
                }
                // z3 flips after each digit, so the rightmost digit is taken as is and the second
                // from the right is the first one doubled.
                if (z3) {
                    i2 = parseInt * 2;
                    if (i2 > 9) {
                        i2 = (i2 % 10) + 1;
                    }
                } else {
                    i2 = parseInt;
                }
                i += i2;
                z3 = !z3;
            }
            if (i % 10 == 0) {
                z2 = true;
            }
            z = z2;
        } else {
            z = false;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override // unnamed.FlagChecker
    public final boolean isActive(String str) {
        Preconditions3.checkNotNullParameter(str, "cvv");
        if (str.length() == 3) {
            return true;
        }
        return false;
    }

    /**
     * The first slash-separated part must be a month from 1 to 12, and the whole string must parse
     * as MM/yy. Empty input leaves no parts, so index 0 throws and the catch returns false; bad
     * numbers and unparseable text end the same way.
     */
    @Override // unnamed.FlagChecker
    public final boolean isRequired(String str) {
        boolean z = false;
        Preconditions3.checkNotNullParameter(str, "date");
        Pattern compile = Pattern.compile("/");
        Preconditions3.checkNotNullExpressionValue(compile, "compile(...)");
        Splitter.configure(0);
        Matcher matcher = compile.matcher(str);
        List list;
        if (!matcher.find()) {
            list = kotlin.collections.CollectionsKt.listOf(str.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(str.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(str.subSequence(i, str.length()).toString());
            list = arrayList;
        }
        Collection parts;
        // Drop trailing empty parts
        trimmed: {
            // Keeps everything up to the last non-empty part, so "12/" gives ["12"]; a list of
            // only empty strings becomes empty.
            if (!list.isEmpty()) {
                ListIterator listIterator = list.listIterator(list.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        parts = CollectionJoiner.tail(list, listIterator.nextIndex() + 1);
                        break trimmed;
                    }
                }
            }
            parts = kotlin.collections.CollectionsKt.emptyList();
        }
        String[] strArr = (String[]) parts.toArray(new String[0]);
        try {
            if (Integer.parseInt(strArr[0]) >= 1 && Integer.parseInt(strArr[0]) <= 12) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yy", Locale.US);
                simpleDateFormat.set2DigitYearStart(new SimpleDateFormat("MM/dd/yy", Locale.US).parse("01/01/2000"));
                Date parse = simpleDateFormat.parse(str);
                // The parsed value is the first instant of the given month, so any time after that
                // instant returns false.
                if (!Calendar.getInstance().getTime().after(parse)) {
                    z = true;
                }
            }
        } catch (ParseException | NumberFormatException | ArrayIndexOutOfBoundsException unused) {
        }
        return z;
    }

    @Override // unnamed.FlagChecker
    public final boolean isExpired(String str) {
        Preconditions3.checkNotNullParameter(str, "zipCode");
        if (str.length() == 5) {
            return true;
        }
        return false;
    }
}
