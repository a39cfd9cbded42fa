/*
 * Builds the rows of an EV pricing accordion and filters tariff elements by day and time of day.
 * buildPricingItems turns tariff text grouped by type, plus a list of add-on fees, into titled
 * rows, looking up titles through a StringResolver taken lazily from the global Koin container.
 * filterElements and matchesDay compare each element's restrictions with a date and a time range,
 * using parseTime to turn time strings into milliseconds of the day. The helpers are static; the
 * single instance made in the static block only serves as the KoinComponent for the lazy lookups.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.fireblade.domain.model.stationsev.TariffType;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.LazyThreadSafetyMode;
import org.joda.time.DateTime;
import org.joda.time.LocalTime;
import kotlin.jvm.internal.Intrinsics;

public final class EvExtendedPricing implements KoinComponent {
    public static final LazyValue stringResolverLazy;
    public static final LazyValue dataSourceLazy;

    static {
        // Koin must be started before the first stringResolver() call, because getKoin reads
        // GlobalContext and each lazy resolves on its first getValue, once, under a lock.
        EvExtendedPricing evExtendedPricing = new EvExtendedPricing();
        LazyThreadSafetyMode threadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        stringResolverLazy = LazyFactory.lazy(threadSafetyMode, new NullaryFunction() {
            @Override
            public final Object invoke() {
                KoinComponent koinComponent = evExtendedPricing;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ClassReflection.factory.getKotlinClass(StringResolver.class), null, null);
            }
        });
        dataSourceLazy = LazyFactory.lazy(threadSafetyMode, new NullaryFunction() {
            @Override
            public final Object invoke() {
                KoinComponent koinComponent = evExtendedPricing;
                return (koinComponent instanceof ScopeHolder2 ? ((ScopeHolder2) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(ClassReflection.factory.getKotlinClass(DeviceClockSource.class), null, null);
            }
        });
    }

    /**
     * Matches the date's weekday against the restrictions' day names; the flag picks which of the
     * two index mappings is used.
     */
    public static final boolean matchesDay(DateTime date, Element timePeriod, boolean zonedMillis) {
        List<String> listOf = CollectionUtils.listOf(new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY"});
        Restrictions restrictions = timePeriod.restrictions;
        // With the flag set, day 7 maps to the first entry and every other day to the following one
        if (zonedMillis && restrictions != null) {
            List<String> days = restrictions.dayOfWeek;
            // Joda numbers days 1 (Monday) to 7 (Sunday). Example: for a Wednesday (3) this branch
            // looks up index 3, THURSDAY, while the branch below looks up index 2, WEDNESDAY.
            if (days != null && days.contains(listOf.get(date.getDayOfWeek() == 7 ? 0 : date.getDayOfWeek()))) {
                return true;
            }
        }
        if (!zonedMillis && restrictions != null) {
            List<String> days = restrictions.dayOfWeek;
            if (days != null && days.contains(listOf.get(date.getDayOfWeek() - 1))) {
                return true;
            }
        }
        // A missing restrictions object or a null day list never matches.
        return false;
    }

    /**
     * Adds a row only when the map holds non-empty text for the type; the row's third argument
     * comes from the pair's Boolean.
     */
    public static void addTariffItem(ArrayList<AccordionItem> items, TariffType tariffType, int tariffTitle, Map<TariffType, AnalyticsParam<String, Boolean>> tariffs) {
        AnalyticsParam<String, Boolean> range = tariffs.get(tariffType);
        String text = range != null ? range.first : null;
        if (text == null || text.length() <= 0) {
            return;
        }
        String title = stringResolver().resolve(tariffTitle);
        AnalyticsParam<String, Boolean> range2 = tariffs.get(tariffType);
        items.add(new AccordionItem(title, text, range2 != null ? range2.second.booleanValue() : true));
    }

    public static int parseTime(String time) {
        int millisOfDay;
        // Joda LocalTime only reaches 23:59:59.999, so end of day is mapped straight to 86,400,000
        // ms, and any string containing 24:00 takes this branch. Example: 10:30 gives 37,800,000.
        if (StringUtils2.contains(time, "24:00", false)) {
            millisOfDay = 86400000;
        } else {
            LocalTime clockTime = LocalTime.parse(time);
            millisOfDay = clockTime.getMillisOfDay();
        }
        return millisOfDay;
    }

    /**
     * Resolves the StringResolver on the first call and returns the cached one afterwards.
     */
    public static StringResolver stringResolver() {
        return (StringResolver) stringResolverLazy.getValue();
    }

    public static ArrayList<AccordionItem> buildPricingItems(List tariffs, List priceComponents) {
        // Rows come out in a fixed order: the flat, energy, time and parking tariffs, each only if
        // it has text, then one row per fee in list order.
        Map<TariffType, AnalyticsParam<String, Boolean>> mapGroupByType = TariffFormatter.groupByType(tariffs, CollectionUtils.listOf(new TariffType[]{TariffType.FLAT, TariffType.ENERGY, TariffType.TIME, TariffType.PARKING}), false, false);
        ArrayList<AccordionItem> arrayList = new ArrayList<>();
        addTariffItem(arrayList, TariffType.FLAT, R.string.ev_extended_pricing_flat_title, mapGroupByType);
        addTariffItem(arrayList, TariffType.ENERGY, R.string.ev_extended_pricing_energy_title, mapGroupByType);
        addTariffItem(arrayList, TariffType.TIME, R.string.ev_extended_pricing_time_title, mapGroupByType);
        addTariffItem(arrayList, TariffType.PARKING, R.string.ev_extended_pricing_idle_title, mapGroupByType);
        Collection collection;
        if (priceComponents != null) {
            ArrayList<AccordionItem> componentItems = new ArrayList<>(CollectionUtils.sizeOrDefault(priceComponents));
            collection = componentItems;
            for (AddOnFee component : (List<AddOnFee>) priceComponents) {
                String componentType = component.type;
                String amountText = null;
                String title;
                if (componentType != null) {
                    switch (componentType) {
                        case "TRANSACTION_FEE":
                            title = stringResolver().resolve(R.string.ev_extended_pricing_transaction_title);
                            break;
                        case "TAX":
                            title = stringResolver().resolve(R.string.ev_extended_pricing_taxes_title);
                            break;
                        case "PARKING_FEE":
                            title = stringResolver().resolve(R.string.ev_extended_pricing_idle_title);
                            break;
                        case "RFID_FEE":
                            title = stringResolver().resolve(R.string.ev_extended_pricing_rfid_title);
                            break;
                        case "CC_FEE":
                            title = stringResolver().resolve(R.string.ev_extended_pricing_credit_card_title);
                            break;
                        default:
                            title = null;
                            break;
                    }
                } else {
                    title = null;
                }
                String subtitle = "";
                // An unknown or null fee type still adds a row, just with an empty title.
                if (title == null) {
                    title = "";
                }
                // This version's tariff headers are AddOnFees: how the fee is charged (percentage or
                // flat) is their feeCharged.
                String amountType = component.feeCharged;
                boolean isPercentage = Intrinsics.areEqual(amountType, "PERCENTAGE");
                Double amount = component.amount;
                String formattedAmount = "-";
                String amountFormat = "%.2f";
                // Example: a PERCENTAGE fee of 5.0 is formatted as 5 and one of 2.5 as 2.50
                // (String.format uses the default locale's decimal sign). The result is placed
                // into the percentage unit resource, and a null amount shows as a dash.
                if (isPercentage) {
                    String unitFormat = stringResolver().resolve(R.string.ev_extended_pricing_percentage_unit);
                    if (amount != null) {
                        // Whole numbers are shown without decimals
                        if (amount.doubleValue() % 1 == 0.0) {
                            amountFormat = "%.0f";
                        }
                        formattedAmount = String.format(amountFormat, Arrays.copyOf(new Object[]{amount}, 1));
                    }
                    amountText = String.format(unitFormat, Arrays.copyOf(new Object[]{formattedAmount}, 1));
                } else if (Intrinsics.areEqual(amountType, "FLAT")) {
                    String unitFormat = stringResolver().resolve(R.string.ev_extended_pricing_flat_unit);
                    if (amount != null) {
                        if (amount.doubleValue() % 1 == 0.0) {
                            amountFormat = "%.0f";
                        }
                        formattedAmount = String.format(amountFormat, Arrays.copyOf(new Object[]{amount}, 1));
                    }
                    amountText = String.format(unitFormat, Arrays.copyOf(new Object[]{formattedAmount}, 1));
                }
                // A fee type other than PERCENTAGE or FLAT leaves amountText null, so that row's
                // subtitle is empty.
                if (amountText != null) {
                    subtitle = amountText;
                }
                // Every fee row gets true as its third argument, unlike tariff rows, which take
                // theirs from the grouped map.
                componentItems.add(new AccordionItem(title, subtitle, true));
                collection = componentItems;
            }
        } else {
            // With no fee list, only the tariff rows remain.
            collection = EmptyList.INSTANCE;
        }
        arrayList.addAll(collection);
        // Only the first row of the combined list is no meta row (its value shows as a subtitle); an
        // empty list is left as is.
        AccordionItem accordionItemFirst = CollectionJoiner.firstOrNull(arrayList);
        if (accordionItemFirst != null) {
            accordionItemFirst.meta = false;
        }
        return arrayList;
    }

    // Keeps elements without a time window, and elements whose window overlaps the given range on a matching day
    public static AnalyticsParam<AnalyticsParam<String, String>, List<Element>> filterElements(DateTime date, AnalyticsParam<String, String> elements, final List<Element> timePeriods, final boolean zonedMillis) {
        // Both bounds of the requested range, in milliseconds of the day; the returned pair
        // carries the range unchanged together with the kept elements.
        final int iParseTime = parseTime(elements.first);
        final int iParseTime2 = parseTime(elements.second);
        final List<Element> arrayList = new ArrayList<>();
        List<Element> list2 = timePeriods;
        if (list2 != null) {
            for (Element element : list2) {
                Restrictions restrictions = element.restrictions;
                // The lambda always returns UnitValue.INSTANCE, so an element is added at the
                // bottom of this check only when the helper yields null instead.
                if ((UnitValue) LetIfNonNull.letIfNonNull2(restrictions != null ? restrictions.startTime : null, restrictions != null ? restrictions.endTime : null, new BinaryFunction() {
                    @Override
                    public final Object invoke(Object startValue, Object endValue) {
                        String startElementTime = (String) startValue;
                        String endElementTime = (String) endValue;
                        Intrinsics.checkNotNullParameter(startElementTime, "startTime");
                        Intrinsics.checkNotNullParameter(endElementTime, "endTime");
                        int iParseTime3 = parseTime(startElementTime);
                        // One millisecond is taken off the element's end, so an element ending
                        // exactly at the range start does not count as overlapping.
                        int iParseTime4 = parseTime(endElementTime) - 1;
                        if (matchesDay(date, element, zonedMillis)) {
                            // A full-day window is kept whenever the day matches, without checking
                            // the range.
                            if (startElementTime.equals("00:00") && endElementTime.equals("24:00")) {
                                arrayList.add(element);
                            } else if ((iParseTime <= iParseTime3 && iParseTime3 < iParseTime2) || ((iParseTime <= iParseTime4 && iParseTime4 < iParseTime2) || (iParseTime3 < iParseTime && iParseTime4 > iParseTime2))) {
                                arrayList.add(element);
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                }) == null) {
                    arrayList.add(element);
                }
            }
        }
        return new AnalyticsParam<>(elements, arrayList);
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
