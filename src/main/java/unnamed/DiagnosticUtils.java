/*
 * Static helpers grouped in one class: prefixed diagnostic logging through a LogContext, a lazily
 * built shared DebugLogger, a formatting assertion, slash-path joining and splitting, failure
 * reports, stripping a prefix from a Dependency name, and mapping an OffersBankPage to a
 * ReceiptsPage. Each helper works only on its arguments, except getLogger, which builds and caches
 * the logger under the lock.
 */
package unnamed;
import kotlin.ranges.IntProgression;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

public final class DiagnosticUtils {
    public static volatile DebugLogger logger;
    public static Executor executor;
    public static final Object lock = new Object();

    /**
     * Adds the fixed diagnostic prefix and logs at level 3 with the context's tag and class name;
     * logDiagnosticWarning does the same at level 4.
     */
    public static void logDiagnosticInfo(LogContext debugInstance, String message) {
        String text = StringConcat.concat("Kochava Diagnostic - ", message);
        String className = (String) debugInstance.className;
        ((DebugLogger) debugInstance.logger).log(3, (String) debugInstance.tag, className, text);
    }

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock once set, and
     * the second null check under the lock makes sure only one logger is built when threads race.
     */
    public static DebugLogger getLogger() {
        if (DiagnosticUtils.logger == null) {
            Object lock = DiagnosticUtils.lock;
            synchronized (lock) {
                if (DiagnosticUtils.logger == null) {
                    final DebugLogger debugLogger = new DebugLogger();
                    // The logger is fully configured before it is written to the volatile field,
                    // so no reader sees it half set up.
                    debugLogger.level = 4;
                    debugLogger.forceChecked = false;
                    debugLogger.forceLogging = false;
                    DiagnosticUtils.logger = debugLogger;
                }
            }
        }
        return DiagnosticUtils.logger;
    }

    /**
     * The message is formatted only on failure, so a passing check costs no String.format call; a
     * failing one throws AssertionError with the "hardAssert failed: " prefix.
     */
    public static void hardAssert(final boolean b, final String format, final Object... args) {
        if (b) {
            return;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append("hardAssert failed: ");
        sb.append(String.format(format, args));
        throw new AssertionError((Object) sb.toString());
    }

    public static void logDiagnosticWarning(LogContext debugInstance, String message) {
        String text = StringConcat.concat("Kochava Diagnostic - ", message);
        String className = (String) debugInstance.className;
        ((DebugLogger) debugInstance.logger).log(4, (String) debugInstance.tag, className, text);
    }

    /**
     * Joins segments with "/" and no leading slash, e.g. ["a","b"] gives "a/b"; only an empty list
     * yields "/".
     */
    public static String joinPath(final List<String> list) {
        if (list.isEmpty()) {
            return "/";
        }
        final StringBuilder sb = new StringBuilder();
        boolean b = true;
        for (final String str : list) {
            if (!b) {
                sb.append("/");
            }
            sb.append(str);
            b = false;
        }
        return sb.toString();
    }

    /**
     * Reports e.g. ("save", "id") as "save failure, parameter 'id' is invalid" through the
     * context.
     */
    public static void failInvalidParameter(LogContext debugInstance, String str, String str2) {
        debugInstance.report(str + " failure, parameter '" + str2 + "' is invalid");
    }

    // Bit 4 of the mask enables decapitalizing the stripped name, bit 8 discards newPrefix.
    public static Dependency getNameWithoutPrefix(Dependency fqName, String prefix, String newPrefix, final int n) {
        final boolean decapitalize = (n & 0x4) != 0x0;
        if ((n & 0x8) != 0x0) {
            newPrefix = null;
        }
        // Special names, identifiers not starting with prefix and identifiers equal to prefix all
        // fall through to null.
        if (!fqName.isSpecial) {
            String identifier = fqName.getIdentifier();
            Preconditions3.requireNonNullValue(identifier, "getIdentifier(...)");
            if (StringUtils2.startsWith(identifier, prefix, false) && identifier.length() != prefix.length()) {
                char c = identifier.charAt(prefix.length());
                // The character after the prefix must not be a lowercase ASCII letter ('{' follows
                // 'z'), so with prefix "get", "getName" passes and "getter" yields null.
                if ('a' > c || c >= '{') {
                    if (newPrefix != null) {
                        // With a newPrefix the stripped remainder is appended to it, and
                        // decapitalize has no effect on this path.
                        return Dependency.fromString(newPrefix.concat(Splitter.removePrefix(prefix, identifier)));
                    }
                    if (!decapitalize) {
                        // Without newPrefix or decapitalize the original name is returned
                        // unchanged, not the stripped one.
                        return fqName;
                    }
                    String stripped = Splitter.removePrefix(prefix, identifier);
                    // When matchesAt holds at both index 0 and 1, the leading run of matching
                    // positions is normalized; when it holds only at 0, just an A–Z first char is
                    // lowercased.
                    if (stripped.length() != 0 && JsonWrapping.matchesAt(0, stripped)) {
                        if (stripped.length() != 1 && JsonWrapping.matchesAt(1, stripped)) {
                            IntProgressionIterator iterator = new IntProgression(0, stripped.length() - 1, 1).iterator();
                            Object o;
                            // Find the first index that no longer matches.
                            do {
                                if (!iterator.hasNext) {
                                    o = null;
                                    break;
                                }
                                o = iterator.next();
                            } while (JsonWrapping.matchesAt(((Number) o).intValue(), stripped));
                            Integer index = (Integer) o;
                            if (index != null) {
                                // end is one before the first non-matching index, so the last
                                // matching character stays in the untouched tail; e.g. a first
                                // mismatch at 4 normalizes indices 0 to 2 and keeps 3 onward.
                                final int end = index.intValue() - 1;
                                final String substring = stripped.substring(0, end);
                                Preconditions3.requireNonNullValue(substring, "substring(...)");
                                final String head = JsonWrapping.normalize(substring);
                                final String substring2 = stripped.substring(end);
                                Preconditions3.requireNonNullValue(substring2, "substring(...)");
                                stripped = head.concat(substring2);
                            } else {
                                // Every position matched, so the whole string is normalized.
                                stripped = JsonWrapping.normalize(stripped);
                            }
                        } else if (stripped.length() != 0) {
                            c = stripped.charAt(0);
                            if ('A' <= c && c < '[') {
                                final char lowerCase = Character.toLowerCase(c);
                                final String substring3 = stripped.substring(1);
                                Preconditions3.requireNonNullValue(substring3, "substring(...)");
                                stripped = lowerCase + substring3;
                            }
                        }
                    }
                    // Whatever branch ran, a result that is not a valid name yields null.
                    if (Dependency.isValidName(stripped)) {
                        return Dependency.fromString(stripped);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reports "<str> failure, <str2>" without the parameter wording.
     */
    public static void failWithMessage(LogContext debugInstance, String str, String str2) {
        debugInstance.report(str + " failure, " + str2);
    }

    public static ArrayList<String> splitPath(String string) {
        final ArrayList list = new ArrayList();
        // The -1 limit keeps trailing empty pieces, which the loop drops along with all other
        // empty ones, so "/a//b/" gives [a, b].
        String[] parts = string.split("/", -1);
        for (int i = 0; i < parts.length; ++i) {
            if (!parts[i].isEmpty()) {
                list.add(parts[i]);
            }
        }
        return (ArrayList<String>) list;
    }

    public void onEvent(DescriptorInfo info) {
    }

    public static final ReceiptsPage toDomainModel(OffersBankPage offersBankPage) {
        Preconditions3.requireNonNullParameter(offersBankPage, "<this>");
        Iterable offers = offersBankPage.offers;
        Preconditions3.requireNonNullParameter(offers, "<this>");
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(offers));
        for (OfferEntity offer : (Iterable<OfferEntity>) offers) {
            Preconditions3.requireNonNullParameter(offer, "<this>");
            // The numeric offer id becomes a string, and both UTC date strings are parsed into
            // Date.
            String id = String.valueOf(offer.offerId);
            Date validFrom = UtcDateParser.parseUtcDate(offer.validFromUTC);
            Date validUntil = UtcDateParser.parseUtcDate(offer.validUntilUTC);
            // Offer fields with no source in OfferEntity get fixed null and false values.
            list.add(new Offer(id, offer.title, offer.summary, offer.description, offer.terms, offer.img, offer.showValidUntil, validFrom, validUntil, offer.points, offer.videoId, offer.videoThumbnail, null, false, false, false, false, null, null, null, null));
        }
        // Paging counters are copied unchanged, and the list keeps the source order.
        return new ReceiptsPage(offersBankPage.page, offersBankPage.pages, offersBankPage.total, list);
    }
}
