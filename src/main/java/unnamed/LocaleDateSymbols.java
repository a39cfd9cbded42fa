/*
 * Builds per-locale lookup tables for date text from DateFormatSymbols: era, weekday, month and
 * AM/PM names. Weekdays are renumbered to run from Monday 1 to Sunday 7, and months from January 1
 * to December 12. Case-insensitive maps turn those names, their short forms and plain numerals
 * back into numbers, and the longest name of each kind is recorded. getInstance caches one
 * instance per locale in a shared ConcurrentHashMap.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleDateSymbols {
    public static final ConcurrentHashMap localeCache = new ConcurrentHashMap();
    public final String[] amPmStrings;
    public final String[] eras;
    public final String[] months;
    public final int maxAmPmLength;
    public final int maxEraLength;
    public final int maxMonthLength;
    public final int maxWeekdayLength;
    public final TreeMap<String, Integer> monthParser;
    public final String[] shortMonths;
    public final String[] shortWeekdays;
    public final TreeMap<String, Integer> weekdayParser;
    public final TreeMap<String, Integer> eraParser;
    public final String[] weekdays;

    public LocaleDateSymbols(Locale locale) {
        DateFormatSymbols dateFormatSymbols = DateSymbolsUtil.getDateFormatSymbols(locale);
        this.eras = dateFormatSymbols.getEras();
        String[] weekdays = dateFormatSymbols.getWeekdays();
        // DateFormatSymbols indexes weekdays by Calendar constants, with Sunday at 1. The i<7 test
        // maps slot i to source i+1 and slot 7 to source 1, so slot 1 is Monday and slot 7 is
        // Sunday; slot 0 stays null.
        String[] weekdayNames = new String[8];
        for (int i = 1; i < 8; i++) {
            weekdayNames[i] = weekdays[i < 7 ? i + 1 : 1];
        }
        this.weekdays = weekdayNames;
        String[] shortWeekdays = dateFormatSymbols.getShortWeekdays();
        String[] shortWeekdayNames = new String[8];
        for (int i = 1; i < 8; i++) {
            shortWeekdayNames[i] = shortWeekdays[i < 7 ? i + 1 : 1];
        }
        this.shortWeekdays = shortWeekdayNames;
        String[] months = dateFormatSymbols.getMonths();
        // Months shift from 0-based to 1-based: slot 1 holds the first month and slot 0 stays
        // null. Only the first twelve source entries are copied.
        String[] monthNames = new String[13];
        for (int i = 1; i < 13; i++) {
            monthNames[i] = months[i - 1];
        }
        this.months = monthNames;
        String[] shortMonths = dateFormatSymbols.getShortMonths();
        String[] shortMonthNames = new String[13];
        for (int i = 1; i < 13; i++) {
            shortMonthNames[i] = shortMonths[i - 1];
        }
        this.shortMonths = shortMonthNames;
        this.amPmStrings = dateFormatSymbols.getAmPmStrings();
        // Boxed values 0 to 12, reused as map values by every parser so that each index maps to
        // the same Integer.
        Integer[] numbers = new Integer[13];
        for (int i = 0; i < 13; i++) {
            numbers[i] = Integer.valueOf(i);
        }
        // CASE_INSENSITIVE_ORDER lets a lookup such as "MONDAY" match "Monday".
        TreeMap<String, Integer> eraMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.eraParser = eraMap;
        putNames(eraMap, this.eras, numbers);
        // For English, BCE and CE are added as aliases that map to the same numbers as the first
        // and second era names.
        if ("en".equals(locale.getLanguage())) {
            this.eraParser.put("BCE", numbers[0]);
            this.eraParser.put("CE", numbers[1]);
        }
        TreeMap<String, Integer> weekdayMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.weekdayParser = weekdayMap;
        putNames(weekdayMap, this.weekdays, numbers);
        // Short names are added after full names. A short form that equals a full one, ignoring
        // case, just overwrites the entry with the same number.
        putNames(this.weekdayParser, this.shortWeekdays, numbers);
        for (int i = 1; i <= 7; i++) {
            // The numerals 1 to 7 are also accepted as keys and match the renumbered slots.
            this.weekdayParser.put(String.valueOf(i).intern(), numbers[i]);
        }
        TreeMap<String, Integer> monthMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        this.monthParser = monthMap;
        putNames(monthMap, this.months, numbers);
        putNames(this.monthParser, this.shortMonths, numbers);
        for (int i = 1; i <= 12; i++) {
            this.monthParser.put(String.valueOf(i).intern(), numbers[i]);
        }
        this.maxEraLength = maxLength(this.eras);
        this.maxWeekdayLength = maxLength(this.weekdays);
        maxLength(this.shortWeekdays);
        this.maxMonthLength = maxLength(this.months);
        maxLength(this.shortMonths);
        this.maxAmPmLength = maxLength(this.amPmStrings);
    }

    public static LocaleDateSymbols getInstance(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        ConcurrentHashMap concurrentHashMap = localeCache;
        // Check, build, then putIfAbsent. When two threads build the same locale at once, the one
        // whose put loses returns the stored instance, so every caller shares one object.
        LocaleDateSymbols localeDateSymbols = (LocaleDateSymbols) concurrentHashMap.get(locale);
        if (localeDateSymbols == null) {
            localeDateSymbols = new LocaleDateSymbols(locale);
            LocaleDateSymbols existing = (LocaleDateSymbols) concurrentHashMap.putIfAbsent(locale, localeDateSymbols);
            if (existing != null) {
                return existing;
            }
        }
        return localeDateSymbols;
    }

    public static int maxLength(String[] names) {
        int max = 0;
        int length = names.length;
        // Scans from the last index down, skipping null slots such as slot 0 of the renumbered
        // arrays. An empty or all-null array yields 0.
        while (--length >= 0) {
            String name = names[length];
            if (name != null) {
                int nameLength = name.length();
                if (nameLength > max) {
                    max = nameLength;
                }
            }
        }
        return max;
    }

    public static void putNames(TreeMap<String, Integer> treeMap, String[] names, Integer[] numbers) {
        int length = names.length;
        // Walks the indices from last to 0 and maps each non-null name to the number at the same
        // index, so names[3] maps to 3. With an empty array, the first decrement makes length -1
        // and the method returns at once.
        do {
            length--;
            if (length >= 0) {
                String name = names[length];
                if (name != null) {
                    treeMap.put(name, numbers[length]);
                }
            } else {
                return;
            }
        } while (length > 0);
    }
}
