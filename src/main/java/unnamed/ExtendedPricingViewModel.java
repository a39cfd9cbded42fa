/*
 * Builds the extended pricing screen's state for one station and connector: a header, a station
 * row with name, logo and connector subtitle, and a list of collapsible price sections. When the
 * view is ready, an inner updater gets the station and connector, computes the whole state, and
 * publishes it by compare-and-set, redoing the work if the value changed in between. A tariff with
 * no day-of-week windows becomes one next-24-hours section. Otherwise the windows are normalised,
 * times are split at their boundaries into today's ranges and next-day ranges in the station's
 * time zone, and each range lists the tariff elements that apply to it.
 */
package unnamed;

import com.telnono.fireblade.domain.model.stationsev.PlugType;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ExtendedPricingViewModel extends BaseRouterFragment<ExtendedPricingNavigator> {
    /**
     * Observers read the state through this wrapper; every write goes through stateFlow.
     */
    public final UiStateFlow<PricingUiState> state;
    public final EvRechargeFlow view;
    public final StateCallbacks router;
    /**
     * Starts as an empty PricingUiState and is replaced only through compareAndSet in the updater.
     */
    public final MutableUiState<PricingUiState> stateFlow;

    public ExtendedPricingViewModel(EvRechargeFlow view, StateCallbacks router, ExtendedPricingNavigator navigator, SelectBuilder baseRouterCoordinator) {
        super(navigator, baseRouterCoordinator);
        this.view = view;
        this.router = router;
        this.stateFlow = StateFlowFactory.create(new PricingUiState());
        this.state = new UiStateFlow<>(stateFlow);
    }

    @Override
    public final void onViewReady() {
        EvRechargeFlow inputJoinerHolder = this.view;
        // Takes the station, then the connector, as untyped arguments and casts them, so the order
        // of the arguments to letIfNonNull2 must match.
        final class PricingUpdater extends Lambda implements BinaryFunction {
            public PricingUpdater() {
                super(2);
            }

            @Override
            public final Object invoke(Object issueReport, Object portViewModel) {
                StationViewModel station = (StationViewModel) issueReport;
                PortViewModel connector = (PortViewModel) portViewModel;
                Preconditions3.checkNotNullParameter(station, "station");
                Preconditions3.checkNotNullParameter(connector, "connector");
                MutableUiState mutableUiState = ExtendedPricingViewModel.this.stateFlow;
                Object expected;
                PriceHeader headerItem;
                EvRechargePricingStationItem stationItem;
                List sections;
                // Compare-and-set loop: the new state is built from the station and connector
                // alone, not from the value read, and the whole build repeats whenever another
                // writer changed the state before compareAndSet.
                do {
                    Object value;
                    expected = value = mutableUiState.getValue();
                    PricingUiState pricingUiState = (PricingUiState) value;
                    LazyValue strings = EvExtendedPricing.stringResolverLazy;
                    String title = EvExtendedPricing.stringResolver().getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_title);
                    headerItem = new PriceHeader(title);
                    String idFormat = EvExtendedPricing.stringResolver().getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_id);
                    // The id shown belongs to the connector group that owns this connector in the
                    // station; when findOwner returns no group, the format gets null.
                    ConnectorGroup owner = connector.findOwner(station);
                    String idText = String.format(idFormat, Arrays.copyOf(new Object[]{owner != null ? owner.id : null}, 1));
                    PlugType plugType = connector.plugType;
                    String plugName = plugType != null ? EvStationStrings.INSTANCE.getConnectorName(plugType) : null;
                    String atFormat = EvExtendedPricing.stringResolver().getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_at);
                    Object[] atArgs = new Object[2];
                    // This version's PortViewModel keeps no voltage: the text's second value is empty.
                    String voltage = "";
                    atArgs[0] = connector.power;
                    atArgs[1] = voltage;
                    // The subtitle is the id text, a hyphen, the plug name, a bullet, and then the
                    // at text built from power and voltage.
                    String subtitle = idText + " - " + plugName + " \u2022 " + String.format(atFormat, Arrays.copyOf(atArgs, 2));
                    Integer iconRes = station.cpoLogo;
                    String name = station.name;
                    stationItem = new EvRechargePricingStationItem(name, subtitle, iconRes);
                    Tariff tariff = connector.tariff;
                    // Without any time windows the whole tariff is shown as a single next-24-hours section.
                    withTimeWindows: {
                        if (tariff != null) {
                            List<Element> elements = tariff.elements;
                            if (elements != null) {
                                withoutTimeWindows: {
                                    if (!elements.isEmpty()) {
                                        Iterator<Element> iterator = elements.iterator();
                                        Collection timeWindows;
                                        // Stops at the first element whose restrictions have a
                                        // non-empty dayOfWeek; running out of elements means none
                                        // has windows.
                                        do {
                                            if (!iterator.hasNext()) {
                                                break withoutTimeWindows;
                                            }
                                            Restrictions restrictions = iterator.next().restrictions;
                                            if (restrictions != null) {
                                                timeWindows = restrictions.dayOfWeek;
                                            } else {
                                                timeWindows = null;
                                            }
                                        } while (timeWindows == null || timeWindows.isEmpty());
                                        break withTimeWindows;
                                    }
                                }
                                String next24Hours = EvExtendedPricing.stringResolver()
                                        .getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_next_24_hours);
                                ArrayList merged = EvExtendedPricing.buildPricingItems(elements, tariff.headers);
                                sections = CollectionUtils.listOf(new AccordionSection(next24Hours, merged, true));
                                // Inside a do-while, continue jumps to the compareAndSet
                                // condition, so this path publishes its single section without
                                // running the windowed code.
                                continue;
                            }
                        }
                    }
                    // Whole-day windows become 00:00-24:00 and windows ending at 23:59 end at 24:00.
                    Tariff adjustedTariff;
                    if (tariff != null) {
                        Iterable elements = tariff.elements;
                        ArrayList<Element> adjustedElements;
                        if (elements != null) {
                            int size = CollectionUtils.sizeOf(elements);
                            adjustedElements = new ArrayList<>(size);
                            for (Element element : (Iterable<Element>) elements) {
                                Restrictions restrictions = element.restrictions;
                                Collection timeWindows;
                                // A day-bound element whose start equals its end is read as
                                // lasting the whole day; for example 08:00-08:00 becomes
                                // 00:00-24:00.
                                if (restrictions != null && (timeWindows = restrictions.dayOfWeek) != null && (!timeWindows.isEmpty() && Preconditions3.areEqual(restrictions.startTime, restrictions.endTime))) {
                                    restrictions = Restrictions.copy$default(restrictions, "00:00", "24:00", 508);
                                } else if (Preconditions3.areEqual(restrictions != null ? restrictions.endTime : null, "23:59")) {
                                    if (restrictions != null) {
                                        restrictions = Restrictions.copy$default(restrictions, null, "24:00", 509);
                                    } else {
                                        restrictions = null;
                                    }
                                }
                                PriceComponents priceComponents = element.priceComponents;
                                Boolean isRelevantNow = element._isRelevantNow;
                                // Each element is rebuilt with the same price components and
                                // relevance flag, so the tariff's own element list is not
                                // modified.
                                adjustedElements.add(new Element(priceComponents, restrictions, isRelevantNow));
                            }
                        } else {
                            adjustedElements = null;
                        }
                        List headers = tariff.headers;
                        adjustedTariff = new Tariff(headers, adjustedElements);
                    } else {
                        adjustedTariff = null;
                    }
                    // The current time is taken in the station's own zone, so range boundaries and
                    // the current section follow the station's local clock.
                    DateTime now = ((DeviceClockSource) EvExtendedPricing.dataSourceLazy.getValue()).getDefault().withZone(DateTimeZone.forID(station.timezone));
                    ArrayList todayTimes = new ArrayList<>();
                    if (adjustedTariff != null) {
                        Iterable elements = adjustedTariff.elements;
                        if (elements != null) {
                            for (Element element : (Iterable<Element>) elements) {
                                Restrictions restrictions = element.restrictions;
                                String start = restrictions != null ? restrictions.startTime : null;
                                String end;
                                if (restrictions != null) {
                                    end = restrictions.endTime;
                                } else {
                                    end = null;
                                }
                                // Only elements with both a start and an end reach
                                // PriceRangeCollector, which gets now, the element and the
                                // boundary list.
                                LetIfNonNull.letIfNonNull2(start, end, new PriceRangeCollector(now, element, todayTimes));
                            }
                        }
                    }
                    String nowText = DateTimeFormat.forPattern("HH:mm").print(now);
                    Preconditions3.checkNotNullExpressionValue(nowText, "print(...)");
                    // Adding now as a boundary splits the range that contains it, so one range
                    // begins at the current time; 24:00 closes the day once.
                    todayTimes.add(nowText);
                    if (!todayTimes.contains("24:00")) {
                        todayTimes.add("24:00");
                    }
                    // Duplicates are removed before sorting, and zero-padded HH:mm strings in
                    // natural order fall in time order with 24:00 last; boundaries 08:00, 10:30
                    // and 24:00 give 08:00-10:30 and 10:30-24:00.
                    ArrayList todayRanges = CollectionJoiner.toArrayList(zipWithNext(CollectionJoiner.sortedCopy(CollectionJoiner.toSet(todayTimes))));
                    // Which ranges are dropped is up to PricingRangeFilter with the current time;
                    // false marks this as the today pass, and the next-day pass below passes true.
                    todayRanges.removeIf(new PricingRangeFilter(nowText, false));
                    ArrayList nextDayTimes = new ArrayList<>();
                    if (adjustedTariff != null) {
                        Iterable elements = adjustedTariff.elements;
                        if (elements != null) {
                            for (Element element : (Iterable<Element>) elements) {
                                Restrictions restrictions = element.restrictions;
                                LetIfNonNull.letIfNonNull2(restrictions != null ? restrictions.startTime : null, restrictions != null ? restrictions.endTime : null, new TimeRangeFilter(now, element, nextDayTimes));
                            }
                        }
                    }
                    String nowText2 = DateTimeFormat.forPattern("HH:mm").print(now);
                    // The next-day boundaries always include 00:00 and the current clock time,
                    // besides any that TimeRangeFilter collected.
                    nextDayTimes.add("00:00");
                    Preconditions3.checkNotNullExpressionValue(nowText2, "print(...)");
                    nextDayTimes.add(nowText2);
                    ArrayList nextDayRanges = CollectionJoiner.toArrayList(zipWithNext(CollectionJoiner.sortedCopy(CollectionJoiner.toSet(nextDayTimes))));
                    nextDayRanges.removeIf(new PricingRangeFilter(nowText2, true));
                    int todayCount = CollectionUtils.sizeOf(todayRanges);
                    ArrayList todayBuilt = new ArrayList<>(todayCount);
                    // filterElements returns a pair with the range as first and its matching
                    // elements as second; the filtering, section titles and item building below
                    // read it that way.
                    for (AnalyticsParam range : (ArrayList<AnalyticsParam>) todayRanges) {
                        todayBuilt.add(EvExtendedPricing.filterElements(now, range, adjustedTariff != null ? adjustedTariff.elements : null, false));
                    }
                    ArrayList todayList = CollectionJoiner.toArrayList(todayBuilt);
                    ArrayList todaySections = new ArrayList<>();
                    // A range with no matching elements is kept only when the tariff exists and
                    // has non-empty headers; otherwise it is left out.
                    for (Object item : todayList) {
                        if (((Collection) ((AnalyticsParam) item).second).isEmpty()) {
                            if (adjustedTariff == null) {
                                continue;
                            }
                            Collection headers = adjustedTariff.headers;
                            if (headers == null || headers.isEmpty()) {
                                continue;
                            }
                        }
                        todaySections.add(item);
                    }
                    int nextDayCount = CollectionUtils.sizeOf(nextDayRanges);
                    ArrayList nextDayBuilt = new ArrayList<>(nextDayCount);
                    for (AnalyticsParam range : (ArrayList<AnalyticsParam>) nextDayRanges) {
                        nextDayBuilt.add(EvExtendedPricing.filterElements(now, range, adjustedTariff != null ? adjustedTariff.elements : null, true));
                    }
                    ArrayList nextDayList = CollectionJoiner.toArrayList(nextDayBuilt);
                    ArrayList nextDaySections = new ArrayList<>();
                    for (Object item : nextDayList) {
                        if (((Collection) ((AnalyticsParam) item).second).isEmpty()) {
                            if (adjustedTariff == null) {
                                continue;
                            }
                            Collection headers = adjustedTariff.headers;
                            if (headers == null || headers.isEmpty()) {
                                continue;
                            }
                        }
                        nextDaySections.add(item);
                    }
                    AnalyticsParam firstToday = (AnalyticsParam) CollectionJoiner.firstOrNull(todaySections);
                    boolean isCurrent;
                    if (firstToday != null) {
                        AnalyticsParam bounds = (AnalyticsParam) firstToday.first;
                        int from = EvExtendedPricing.parseTime((String) bounds.first);
                        int to = EvExtendedPricing.parseTime((String) bounds.second);
                        int minute = now.getMillisOfDay();
                        // The first today section counts as current only when now lies in its
                        // half-open range (milliseconds of the day); for example 09:00-12:00
                        // includes 10:30 but not 12:00.
                        isCurrent = from <= minute && minute < to;
                    } else {
                        isCurrent = false;
                    }
                    // Today's sections come first, so index 0 is the first today section whenever
                    // one exists; with none, isCurrent is false and no section starts expanded.
                    List allRanges = CollectionJoiner.plus(todaySections, nextDaySections);
                    int total = CollectionUtils.sizeOf(allRanges);
                    ArrayList result = new ArrayList<>(total);
                    sections = result;
                    int index = 0;
                    for (Object item : allRanges) {
                        int nextIndex = index + 1;
                        // The index goes negative only after int overflow, which this check
                        // catches.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        AnalyticsParam range = (AnalyticsParam) item;
                        Object[] fromTo = new Object[2];
                        String fromToFormat = EvExtendedPricing.stringResolver().getString(com.shell.sitibv.motorist.america.R.string.ev_extended_pricing_from_to);
                        DateFormatter dateFormatter = DateFormatter.INSTANCE;
                        // Both bounds go through parseTime and then formatTime, so the title shows
                        // them in display form rather than as the raw HH:mm strings.
                        fromTo[0] = DateFormatter.formatTime(EvExtendedPricing.parseTime((String) ((AnalyticsParam) range.first).first));
                        fromTo[1] = DateFormatter.formatTime(EvExtendedPricing.parseTime((String) ((AnalyticsParam) range.first).second));
                        String sectionTitle = String.format(fromToFormat, Arrays.copyOf(fromTo, 2));
                        // At most one section opens: the first one, and only when the current time
                        // falls inside it.
                        boolean expanded = index == 0 && isCurrent;
                        ArrayList merged = EvExtendedPricing.buildPricingItems((List) range.second, adjustedTariff != null ? adjustedTariff.headers : null);
                        result.add(new AccordionSection(sectionTitle, merged, expanded));
                        index = nextIndex;
                    }
                } while (!mutableUiState.compareAndSet(expected, new PricingUiState(headerItem, stationItem, sections)));
                return UnitValue.INSTANCE;
            }
        }
        // The flow's station and connector (this version's flow keeps them, not as flows).
        LetIfNonNull.letIfNonNull2(inputJoinerHolder.getNavigator(), inputJoinerHolder.getViewModel(), new PricingUpdater());
    }

    @Override
    public final void onResume() {
        // The tracker's "Extended pricing" screen view.
        this.router.onStarted();
    }

    /** The sorted time boundaries' consecutive pairs: the ranges between them. */
    private static ArrayList<AnalyticsParam<String, String>> zipWithNext(List<String> times) {
        ArrayList<AnalyticsParam<String, String>> ranges = new ArrayList<>();
        // Each index is paired with the next one, so n times give n - 1 ranges and fewer than two
        // give an empty list; 00:00, 10:30, 24:00 gives 00:00-10:30 and 10:30-24:00.
        for (int i = 0; i + 1 < times.size(); i++) {
            ranges.add(new AnalyticsParam<>(times.get(i), times.get(i + 1)));
        }
        return ranges;
    }
}
