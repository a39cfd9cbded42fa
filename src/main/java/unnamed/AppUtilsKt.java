/*
 * Date, URL and animation helpers with no shared state; each static method works only on its
 * arguments. countDaysBetween and formatDayWithMonth read dates through a Calendar in the default
 * zone, parseQueryParams turns a URL query into a map, and playAllAnimators pads an AnimatorSet so
 * it runs as long as its slowest child.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class AppUtilsKt {
    /**
     * Returns whole calendar days from date to endDate. When endDate is in a later year, the
     * lengths of the years crossed are summed first and then the day-of-year difference is added.
     * Example: Jan 10 2023 to Jan 5 2024 adds 365 for 2023, then 5 - 10 + 365 = 360.
     */
    public static final int countDaysBetween(Date date, Date endDate) {
        Preconditions3.checkNotNullParameter(date, "<this>");
        Preconditions3.checkNotNullParameter(endDate, "endDate");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Millisecond, second, minute and hour of day are cleared so only the day counts.
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(endDate);
        calendar2.set(Calendar.MILLISECOND, 0);
        calendar2.set(Calendar.SECOND, 0);
        calendar2.set(Calendar.MINUTE, 0);
        calendar2.set(Calendar.HOUR_OF_DAY, 0);
        int i = 0;
        // Adds the length of each year crossed, taking the leap day into account by month
        while (calendar2.get(Calendar.YEAR) > calendar.get(Calendar.YEAR)) {
            // From March on, the year is advanced before its length is read. Example: Mar 1 2023
            // to Mar 1 2024 moves to 2024, adds 366 and then gives 61 - 61 + 366 = 366.
            if (calendar.get(Calendar.MONTH) >= Calendar.MARCH) {
                calendar.add(Calendar.YEAR, 1);
                i += calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
            } else {
                i += calendar.getActualMaximum(Calendar.DAY_OF_YEAR);
                calendar.add(Calendar.YEAR, 1);
            }
        }
        return (calendar2.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)) + i;
    }

    public static Map parseQueryParams(String url) {
        Preconditions3.checkNotNullParameter(url, "url");
        try {
            HashMap params = new HashMap();
            // Only the piece after the first "?" is used. A URL without one yields a null query
            // and an empty map.
            String query = CollectionJoiner.getOrNull(1, Splitter.split(url, new String[]{"?"}, 0, 6));
            List pairs = query != null ? Splitter.split(query, new String[]{"&"}, 0, 6) : EmptyLists.INSTANCE;
            Iterator it = pairs.iterator();
            while (it.hasNext()) {
                List keyValue = Splitter.split((String) it.next(), new String[]{"="}, 0, 6);
                // Pairs without "=" are skipped, parts after a second "=" are dropped, and a
                // repeated key keeps its last value, so "x?a=1&b&a=2=3" gives {a=2}. Values are
                // not URL-decoded.
                if (keyValue.size() > 1) {
                    params.put(keyValue.get(0), keyValue.get(1));
                }
            }
            return params;
        } catch (Exception e) {
            return EmptyMaps.INSTANCE;
        }
    }

    /**
     * Mutates the caller's list by inserting the placeholder at index 0. A child's end is
     * startDelay plus duration, so children at 100+300 and 0+500 give 500. An empty list gives 0.
     */
    public static void playAllAnimators(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long longestEnd = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            long startDelay = animator.getStartDelay();
            long duration = animator.getDuration();
            if (startDelay + duration > longestEnd) {
                longestEnd = startDelay + duration;
            }
        }
        // Placeholder animator keeps the set running for the longest child duration
        ValueAnimator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(longestEnd);
        animators.add(0, placeholder);
        animatorSet.playTogether(animators);
    }

    public static final String formatDayWithMonth(Date date) {
        Preconditions3.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Days 11 to 13 take "th" before the last digit is checked, so 12 gives "12th" and 22
        // gives "22nd". Values outside 1 to 31 get no suffix.
        String dayWithSuffix = 1 <= day && day < 32 ? 11 <= day && day < 14 ? day + "th" : day % 10 != 1 ? day % 10 != 2 ? day % 10 != 3 ? day + "th" : day + "rd" : day + "nd" : day + "st" : String.valueOf(day);
        // Month names are always English through Locale.US, giving text such as "22nd March".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM", Locale.US);
        Preconditions3.checkNotNullParameter(date, "<this>");
        return dayWithSuffix + " " + simpleDateFormat.format(date);
    }

    public static final String formatDate(Date date, SimpleDateFormat simpleDateFormat) {
        Preconditions3.checkNotNullParameter(date, "<this>");
        return simpleDateFormat.format(date);
    }
}
