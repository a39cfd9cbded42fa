/*
 * Converts EV charging-station domain data into the models the station locator shows.
 * toStationModel builds a StationViewModel from an EvStation, toStationCard turns that model into
 * a map card, and buildDetailRows turns it into an ordered list of detail-screen rows.
 * toConnectorGroups and addConnectorSummary feed the station model, and the card, the summaries
 * and the detail rows share the icon and plug-description helpers. Availability is judged port by
 * port through isAvailable and the busyStatuses set. Those results drive the state label, the
 * bubble icon, the counters and the summaries. buildDetailRows also writes the formatted refresh
 * time back into each port model it renders.
 */
package unnamed;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;

import kotlin.collections.CollectionsKt;

import com.telnono.b2c.designsystem.button.ShellActionButton;
import com.telnono.b2c.designsystem.card.ShellCardActionViewModel;
import com.telnono.b2c.designsystem.label.ShellLabel;
import com.telnono.b2c.designsystem.label.LabelViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Market;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.stations.StationTypes;
import com.telnono.fireblade.domain.model.stationsev.EvStation;
import com.telnono.fireblade.domain.model.stationsev.PlugType;
import com.telnono.fireblade.domain.model.stationsev.TariffType;
import com.telnono.fireblade.presentation.stationlocator.model.EvStationState;
import com.telnono.fireblade.presentation.stationlocatorev.model.EvStationDetailRowType;
import com.shell.sitibv.motorist.america.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalTime;
import org.koin.core.component.KoinScopeComponent;

import kotlin.LazyThreadSafetyMode;

/**
 * Has only static methods and no fields of its own, so each call works purely on the objects
 * passed in and the resource holders it reads.
 */
public final class EvStationMapper {
    /**
     * Appends one summary for a list of ports that share a plug type, and adds nothing when the
     * list is empty. The icon comes from the first port, which is why toStationModel passes lists
     * already filtered to one plug type. The counter shows available over total. With three ports
     * of which one is available, the available-counter string is formatted with 1 and 3 and the
     * summary is flagged available. With none available, the occupied-counter string gets 0 and 3
     * and the flag is false.
     */
    public static final void addConnectorSummary(ArrayList ports, ArrayList summaries, String label) {
        if (!ports.isEmpty()) {
            ArrayList availablePorts = new ArrayList();
            for (Object port : ports) {
                if (((PortViewModel) port).isAvailable()) {
                    availablePorts.add(port);
                }
            }
            summaries.add(new ConnectorSummary(getPlugIconRes((PortViewModel) CollectionJoiner.first(ports)), label, String.format(EvStationStrings.INSTANCE.getString(!availablePorts.isEmpty() ? R.string.ev_station_locator_card_available_counter : R.string.ev_station_locator_card_occupied_counter), Arrays.copyOf(new Object[]{Integer.valueOf(availablePorts.size()), Integer.valueOf(ports.size())}, 2)), !availablePorts.isEmpty()));
        }
    }

    /**
     * Maps an operator code to a network logo resource, returning null when the code is null or
     * not listed. Matching is exact and case-sensitive because this is a String switch. CP2 and
     * CPI share a logo, as do FL2 and FLO. GRL and CHB also check other fields: GRL needs the
     * provider to equal the quoted literal, and CHB needs the Canadian market plus the matching
     * provider literal.
     */
    public static final Integer getNetworkIconRes(String cpo, String provider, String countryCode) {
        if (cpo != null) {
            // The generic fallback icon is returned only by the GRL and CHB branches when their
            // extra checks fail; every other unlisted code returns null instead.
            int defaultIcon = R.drawable.ic_charging_point;
            switch (cpo) {
                case "BLK":
                    return Integer.valueOf(R.drawable.ic_blink);
                case "CP2":
                case "CPI":
                    return Integer.valueOf(R.drawable.ic_charge_point);
                case "EVC":
                    return Integer.valueOf(R.drawable.ic_evconnect);
                case "EVG":
                    return Integer.valueOf(R.drawable.ic_evgo);
                case "FL2":
                case "FLO":
                    return Integer.valueOf(R.drawable.ic_flo);
                case "FPL":
                    return Integer.valueOf(R.drawable.ic_fpl);
                case "FRN":
                    return Integer.valueOf(R.drawable.ic_francis);
                case "GRL":
                    return Preconditions3.isEqual(provider, "Shell Recharge") ? Integer.valueOf(R.drawable.ic_pecten_40x40) : Integer.valueOf(defaultIcon);
                case "CHB":
                    return (!Preconditions3.isEqual(countryCode, Market.CANADA.getCountry()) || !Preconditions3.isEqual(provider, "Circuit \u00c9lectrique")) ? Integer.valueOf(defaultIcon) : Integer.valueOf(R.drawable.ic_electric_circuit);
                case "PRO":
                    return Integer.valueOf(R.drawable.ic_ford);
                case "RED":
                    return Integer.valueOf(R.drawable.ic_reddot);
                case "SEM":
                    return Integer.valueOf(R.drawable.ic_semacharge);
            }
        }
        return null;
    }

    /**
     * Reads the plug type through the WhenMappings ordinal table, where CCS is 1, CHAdeMO is 2 and
     * SAEJ1772 is 3, and returns the matching connector drawable. A null plug type becomes -1 and
     * any other type reads 0, so both return null. Callers therefore have to accept a null icon.
     */
    public static final Integer getPlugIconRes(PortViewModel portViewModel) {
        PlugType plugType = portViewModel.plugType;
        int iOrdinal = plugType == null ? -1 : WhenMappings.$SwitchMap$com$telnono$fireblade$domain$model$stationsev$PlugType[plugType.ordinal()];
        if (iOrdinal == 1) {
            return Integer.valueOf(R.drawable.ic_connector_ccs);
        }
        if (iOrdinal == 2) {
            return Integer.valueOf(R.drawable.ic_connector_chademo);
        }
        if (iOrdinal == 3) {
            return Integer.valueOf(R.drawable.ic_connector_saej1772);
        }
        return null;
    }

    /**
     * Joins the localized connector name, the formatted power and the kW unit string. Whole-number
     * power drops its decimals and fractional power keeps two, so 50.0 gives "50" and 7.4 gives
     * "7.40". A null power prints "-". String.format uses the default locale, so the decimal
     * separator follows the device.
     */
    public static final String describePlug(PortViewModel portViewModel) {
        PlugType plugType = portViewModel.plugType;
        String name = plugType != null ? EvStationStrings.INSTANCE.getConnectorName(plugType) : null;
        Double power = portViewModel.power;
        return name + " • " + (power != null ? String.format(power.doubleValue() % ((double) 1) == 0.0d ? "%.0f" : "%.2f", Arrays.copyOf(new Object[]{power}, 1)) : "-") + " " + EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_details_kw);
    }

    /**
     * Produces detail-screen rows in a fixed order: title, network, the optional details block,
     * the report-issue row, a divider plus connector rows for each EVSE group, and the
     * last-updated row. showDetails adds address, wrong-market notice, opening hours and
     * availability. compact keeps only the first port per group and makes connector rows
     * non-selectable. evseIdFilter only reorders groups and labels the matching ones; groups that
     * do not match stay in the list.
     */
    public static final ArrayList buildDetailRows(StationViewModel issueReport, Date date, boolean compact, boolean showDetails, String evseIdFilter) {
        EvStationDetailViewModel titleRow = new EvStationDetailViewModel(EvStationDetailRowType.ITEM_TITLE, null, issueReport.name, null, false, false, false, null, null, null, null, false, null, null, null, 131066);
        String lastUpdated = "";
        String networkName = issueReport.providerName;
        // A missing provider name becomes empty text, but the network row is still added.
        String networkText = networkName == null ? "" : networkName;
        Integer networkIcon = issueReport.cpoLogo;
        ArrayList rows = CollectionUtils.toArrayList(new EvStationDetailViewModel[]{titleRow, new EvStationDetailViewModel(EvStationDetailRowType.ITEM_IMAGE_TEXT, networkIcon, networkText, null, false, false, true, null, null, null, null, false, null, null, null, 130936)});
        MarketChecker marketChecker = MarketChecker.INSTANCE;
        if (showDetails) {
            String countryCode = issueReport.stationCountryCode;
            // isWrongMarket is called twice with the same code. The negated first result is passed
            // into the address row, and the second call decides whether the notice row follows it.
            boolean isRightMarket = !marketChecker.isWrongMarket(countryCode);
            rows.add(new EvStationDetailViewModel(EvStationDetailRowType.ITEM_ADDRESS, Integer.valueOf(R.drawable.ic_location_pin), issueReport.address, null, true, true, isRightMarket, null, null, null, null, false, null, null, null, 130856));
            if (marketChecker.isWrongMarket(countryCode)) {
                String notice = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_details_wrong_market_notice);
                rows.add(new EvStationDetailViewModel(EvStationDetailRowType.INLINE_NOTIFICATION, null, notice, null, false, false, false, null, null, null, null, false, null, null, null, 131066));
            }
            OpeningHours openingHours = issueReport.openingHours;
            if (openingHours != null) {
                EvStationDetailViewModel hoursRow;
                // Stations open around the clock get a single clock-icon row. All others get a row
                // with the open or closed text and the per-day list built in toStationModel.
                if (!openingHours.is247Open) {
                    String openText = EvStationStrings.INSTANCE.getString(openingHours.isOpenNow ? R.string.ev_station_locator_open_open : R.string.ev_station_locator_open_closed);
                    ArrayList<OpeningDayViewModel> days = (ArrayList) openingHours.openingDayCollection;
                    hoursRow = new EvStationDetailViewModel(EvStationDetailRowType.ITEM_OPENING_HOURS, null, openText, null, false, false, false, days, null, null, null, false, null, null, null, 130810);
                } else {
                    String openText = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_open_247);
                    hoursRow = new EvStationDetailViewModel(EvStationDetailRowType.ITEM_ICON_TEXT, Integer.valueOf(R.drawable.ic_clock), openText, null, false, false, false, null, null, null, null, false, null, null, null, 131064);
                }
                rows.add(hoursRow);
            }
            String availableText = String.format(EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_details_available), Arrays.copyOf(new Object[]{issueReport.availablePortsText}, 1));
            rows.add(new EvStationDetailViewModel(EvStationDetailRowType.ITEM_ICON_TEXT, Integer.valueOf(R.drawable.ic_charging_point), availableText, null, false, false, true, null, null, null, null, false, null, null, null, 130936));
        }
        // The report-issue row depends on a static configuration flag. The configuration comes
        // from the market checker's own Koin scope when it is a scope component, otherwise from
        // the root scope of the global Koin context.
        if (((StaticConfigurationContract) ((Object) marketChecker instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) marketChecker).getScope()
                : KoinContextHolder.INSTANCE.get().getScopeRegistry().getRootScope()).get(KotlinReflection.factory.getOrCreateKotlinClass(StaticConfigurationContract.class), null, null)).isEVVoltaEnabled()) {
            String reportText = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_details_report_an_issue);
            rows.add(new EvStationDetailViewModel(EvStationDetailRowType.ITEM_REPORT_ISSUE, Integer.valueOf(R.drawable.ic_info_small), reportText, null, true, true, true, null, null, null, null, false, null, Integer.valueOf(R.drawable.ic_chevron_right), null, 98088));
        }
        // Picks 24-hour "HH:mm" or 12-hour "hh:mm aa" from the clock source's isReady result,
        // using the default locale. For example, 14:05 prints as "14:05" or as "02:05 PM". A
        // formatting exception leaves the stamp as its initial empty string, while a null date
        // sets it to null.
        if (date != null) {
            DateFormatter dateFormatter = DateFormatter.INSTANCE;
            try {
                String pattern = ((DeviceClockSource) DateFormatter.use24HourClock.getValue()).isReady() ? "HH:mm" : "hh:mm aa";
                Locale locale = Locale.getDefault();
                lastUpdated = new SimpleDateFormat(pattern, locale).format(date);
            } catch (Exception e) {}
        } else {
            lastUpdated = null;
        }
        Iterable groups = issueReport.evses;
        // Without a filter, or when the station has no groups, the original group order is kept.
        if (evseIdFilter != null) {
            Iterable sortedGroups;
            if (groups != null) {
                // matching EVSE ids come first
                sortedGroups = CollectionJoiner.transform(groups, new EvseIdComparator<>(evseIdFilter));
            } else {
                sortedGroups = null;
            }
            if (sortedGroups != null) {
                groups = sortedGroups;
            }
        }
        if (groups != null) {
            // Groups with no ports are dropped first, so they produce neither a divider nor
            // connector rows.
            ArrayList nonEmptyGroups = new ArrayList();
            for (Object group : groups) {
                if (!((ConnectorGroup) group).ports.isEmpty()) {
                    nonEmptyGroups.add(group);
                }
            }
            int index = 0;
            for (Object group : nonEmptyGroups) {
                int nextIndex = index + 1;
                // This only guards the group counter against wrapping to a negative value.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ConnectorGroup connectorGroup = (ConnectorGroup) group;
                // This id is the physical reference, or the EVSE id when there is none, as chosen
                // in toConnectorGroups. It is shown in the divider text.
                String evseId = connectorGroup.id;
                String stationIdText = String.format(EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_details_station_id), Arrays.copyOf(new Object[]{evseId}, 1));
                LabelViewModel.LabelViewModelParams label;
                // The label is built only when a filter is given and StringUtils2.contains matches
                // it against the group id. A new synchronized lazy resolver is created for each
                // matching group.
                if (evseIdFilter != null && StringUtils2.contains(evseId, evseIdFilter, false)) {
                    String labelText = ((StringResolver) LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(1)).getValue())
                            .resolve(R.string.ev_station_locator_details_evseid_label);
                    label = new LabelViewModel.LabelViewModelParams(labelText, ShellLabel.LabelBackgroundColor.DARK_GREEN, null, 12);
                } else {
                    label = null;
                }
                rows.add(new EvStationDetailViewModel(EvStationDetailRowType.ITEM_DIVIDER, null, stationIdText, null, false, false, false, null, null, null, null, false, null, null, label, 65530));
                Iterable connectors = connectorGroup.ports;
                // Compact mode keeps only the first port of each group. The loop walks every port
                // but adds only the one at index 0. An empty group never reaches this point
                // because of the earlier filter.
                if (compact) {
                    ArrayList firstConnector = new ArrayList();
                    int portIndex = 0;
                    for (Object port : connectors) {
                        int nextPortIndex = portIndex + 1;
                        if (portIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        if (portIndex == 0) {
                            firstConnector.add(port);
                        }
                        portIndex = nextPortIndex;
                    }
                    connectors = firstConnector;
                }
                for (PortViewModel port : (Iterable<PortViewModel>) connectors) {
                    // Writes the shared time stamp into the port model itself. The ports held by
                    // the passed StationViewModel are therefore changed by this call, and each
                    // later call overwrites the stamp.
                    port.lastUpdated = lastUpdated;
                    Integer plugIconRes = getPlugIconRes(port);
                    String description = describePlug(port);
                    // Tariff text and tariff details are built from the same tariff with the same
                    // FLAT, ENERGY, TIME order, so the two strings come out the same.
                    TariffType[] elements = {TariffType.FLAT, TariffType.ENERGY, TariffType.TIME};
                    String tariffText = TariffFormatter.format(port.tariff, CollectionUtils.asList(elements));
                    boolean isAvailable = port.isAvailable();
                    // A connector row is selectable only when its port is available and the view
                    // is not compact.
                    boolean isSelectable = port.isAvailable() && !compact;
                    TariffType[] elements2 = {TariffType.FLAT, TariffType.ENERGY, TariffType.TIME};
                    String tariffDetails = TariffFormatter.format(port.tariff, CollectionUtils.asList(elements2));
                    rows.add(new EvStationDetailViewModel(EvStationDetailRowType.ITEM_CONNECTOR, plugIconRes, description, tariffText, isAvailable, isSelectable, true, null, port.portId, port.plugType, port.portName, compact, tariffDetails, null, null, 114976));
                }
                index = nextIndex;
            }
        }
        // The trailing row formats the date through DateFormatter.formatDate rather than the
        // clock-based pattern above. It is omitted when date is null.
        if (date != null) {
            String lastUpdatedText = String.format(EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_details_last_updated), Arrays.copyOf(new Object[]{DateFormatter.INSTANCE.formatDate(date)}, 1));
            rows.add(new EvStationDetailViewModel(EvStationDetailRowType.ITEM_LAST_UPDATED, null, lastUpdatedText, null, false, false, false, null, null, null, null, false, null, null, null, 131066));
        }
        return rows;
    }

    /**
     * Turns each EVSE into a ConnectorGroup keyed by its uid, keeping input order and copying each
     * Port field by field into a new PortViewModel. The display id prefers a non-empty physical
     * reference and falls back to the EVSE id. For example, a reference of "" or null yields the
     * EVSE id, which may itself be null. An empty input list yields an empty result.
     */
    public static final ArrayList toConnectorGroups(List list) {
        ArrayList groups = new ArrayList(CollectionUtils.sizeOf(list));
        for (Evse evse : (List<Evse>) list) {
            String id = evse.physicalReference;
            String evseId = evse.evseId;
            if (id != null) {
                id = id.length() <= 0 ? null : id;
                if (id == null) {
                    id = evseId;
                }
            } else {
                id = evseId;
            }
            Iterable ports = evse.ports;
            ArrayList<PortViewModel> portViewModels = new ArrayList<>(CollectionUtils.sizeOf(ports));
            for (Port port : (Iterable<Port>) ports) {
                portViewModels.add(new PortViewModel(port.portId, port.portName, port.portType, port.plugType, port.portStatus, port.power, port.tariff, 128));
            }
            groups.add(new ConnectorGroup(evse.uid, id, portViewModels));
        }
        return groups;
    }

    /**
     * Builds the map card from a station model. The status label follows evStationState, the
     * bottom list mirrors connectorsInfo, and the button color is fixed. A null state gives no
     * label, and a null connectorsInfo gives a null bottom list rather than an empty one.
     */
    public static final ShellCardActionViewModel toStationCard(StationViewModel issueReport) {
        ShellActionButton.Color color = ShellActionButton.Color.RECHARGE_TEAL;
        ArrayList bottomList = null;
        EvStationState evStationState = issueReport.evStationState;
        LabelViewModel.LabelViewModelParams label;
        if (evStationState != null) {
            EvStationStrings evStationStrings = EvStationStrings.INSTANCE;
            // A new lazy resolver with synchronized publication is made on every call. It is
            // resolved only inside the branch that is taken.
            LazyValue resolver = LazyFactory.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new StringResolverFactory(2));
            switch (evStationState) {
                case AVAILABLE:
                    label = new LabelViewModel.LabelViewModelParams(((StringResolver) resolver.getValue()).resolve(R.string.ev_station_locator_card_available), ShellLabel.LabelBackgroundColor.POSITIVE_GREEN_OUTLINED, ShellTextView.TextViewColor.POSITIVE_GREEN, 8);
                    break;
                case UNKNOWN:
                    label = new LabelViewModel.LabelViewModelParams(((StringResolver) resolver.getValue()).resolve(R.string.ev_station_locator_card_unknown), ShellLabel.LabelBackgroundColor.NEUTRAL_GREY_OUTLINED, ShellTextView.TextViewColor.NEUTRAL_GREY, 8);
                    break;
                case OCCUPIED:
                    label = new LabelViewModel.LabelViewModelParams(((StringResolver) resolver.getValue()).resolve(R.string.ev_station_locator_card_occupied), ShellLabel.LabelBackgroundColor.WARNING_ORANGE_OUTLINED, ShellTextView.TextViewColor.WARNING_ORANGE, 8);
                    break;
                case NOT_NETWORK:
                    label = new LabelViewModel.LabelViewModelParams(((StringResolver) resolver.getValue()).resolve(R.string.ev_station_locator_card_nonnetwork), ShellLabel.LabelBackgroundColor.INFORMATION_BLUE_OUTLINED, ShellTextView.TextViewColor.INFORMATION_BLUE, 8);
                    break;
                // Any state other than the four handled throws, so no card is built for it.
                default:
                    throw new NoMatchingBranchException();
            }
        } else {
            label = null;
        }
        Iterable iterable = issueReport.connectorsInfo;
        if (iterable != null) {
            bottomList = new ArrayList(CollectionUtils.sizeOf(iterable));
            for (ConnectorSummary connectorSummary : (Iterable<ConnectorSummary>) iterable) {
                Integer icon = connectorSummary.iconRes;
                // Summary text is green when the summary is flagged available and orange
                // otherwise, matching the flag set in addConnectorSummary.
                ShellTextView.TextViewColor textColor = connectorSummary.isAvailable ? ShellTextView.TextViewColor.GREEN : ShellTextView.TextViewColor.ORANGE;
                String summaryLabel = connectorSummary.label;
                String counter = connectorSummary.countText;
                bottomList.add(new ShellCardActionBottomListViewModel(icon, summaryLabel, counter, textColor));
            }
        }
        // The card always uses the fixed action icon and the teal button color. Name, address,
        // secondary subtitle and action come straight from the station model.
        return new ShellCardActionViewModel(R.drawable.ic_card_action_action_icon, color, issueReport.name, issueReport.address, issueReport.secondarySubtitle, issueReport.cardAction, bottomList, label, 2093597);
    }

    /**
     * Derives the station model in stages: opening hours with an open-now flag, connector groups,
     * an overall state, bubble and pin icons, colored status HTML, price text, network name and
     * logo, the available/total counter, per-plug summaries and the other-operator flag. The state
     * is NOT_NETWORK when hasKnownConnectorTypes is true, AVAILABLE when any port is available,
     * OCCUPIED when any port has a busy status, and UNKNOWN otherwise, including when there are no
     * EVSEs. The flat port list is rebuilt from the groups at each stage that needs it.
     */
    public static final StationViewModel toStationModel(EvStation evStation) {
        List emptyList = Collections.EMPTY_LIST;
        String availableCount = "";
        OpeningTimes openingTimes = evStation.getOpeningTimes();
        OpeningHours openingHours;
        if (openingTimes != null) {
            LinkedHashMap hoursByDay = new LinkedHashMap();
            // The current time comes from the clock source's withFilter with the station's
            // time-zone id. Every day and time-of-day comparison below uses this value.
            DateTime now = ((DeviceClockSource) DateFormatter.use24HourClock.getValue()).withFilter(DateTimeZone.forID(openingTimes.timezone));
            List<OpeningPeriod> openingPeriodItems = openingTimes.openingPeriodItems;
            Boolean isOpenNow = null;
            for (Iterator iterator = (openingPeriodItems == null ? emptyList : openingPeriodItems).iterator(); iterator.hasNext();) {
                OpeningPeriod period = (OpeningPeriod) iterator.next();
                // Times are compared as milliseconds since midnight. LocalTime.parse throws on
                // text it cannot read, and that exception leaves this method.
                int opensAt = LocalTime.parse(period.openingTime).getMillisOfDay();
                String closingText = period.closingTime;
                int closesAt;
                // A closing time of "24:00" is not parsed but set to 86,400,000 ms, one full day,
                // so a period running to midnight covers the whole end of the day in the open-now
                // check.
                if (Splitter.equalsText(closingText, "24:00", false)) {
                    closesAt = 86400000;
                } else {
                    closesAt = LocalTime.parse(closingText).getMillisOfDay();
                }
                int dayOfWeek = period.dayOfWeek;
                Integer day = dayOfWeek;
                // Several periods on one day are joined with ", ". Given 08:00–12:00 and then
                // 13:00–17:00 for day 1, the stored text is the first range, ", ", then the
                // second, each range formatted by DateFormatter.formatTime. A day with no entry
                // yet starts with no prefix.
                String existing = (String) hoursByDay.get(dayOfWeek);
                String prefix;
                if (existing == null || (prefix = existing.concat(", ")) == null) {
                    prefix = "";
                }
                hoursByDay.put(day, prefix + DateFormatter.formatTime(opensAt) + " - " + DateFormatter.formatTime(closesAt));
                // A period sets the flag only when it falls on today's day of week and the current
                // time lies between opening and closing, both ends included. The flag stays null
                // when no period matches and is never reset once TRUE.
                if (now.getDayOfWeek() == dayOfWeek) {
                    int currentTime = now.getMillisOfDay();
                    if (opensAt <= currentTime && currentTime <= closesAt) {
                        isOpenNow = Boolean.TRUE;
                    }
                }
            }
            // Each of days 1 to 7 that has no period gets the localized closed text, so every
            // weekday appears in the list.
            IntIterator it = new IntProgression(1, 7, 1).iterator();
            while (it.hasNext()) {
                int next = it.nextInt();
                if (!hoursByDay.containsKey(next)) {
                    hoursByDay.put(next, EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_open_closed));
                }
            }
            // Entries are sorted by DayOfWeekComparator and each becomes an OpeningDayViewModel.
            // Day numbers follow the Joda convention of 1 for Monday through 7 for Sunday, and any
            // value outside 1 to 6 is shown as Sunday.
            Iterable sortedDays = CollectionJoiner.transform(MapUtil.toList(hoursByDay), new DayOfWeekComparator<>());
            ArrayList days = new ArrayList(CollectionUtils.sizeOf(sortedDays));
            for (AnalyticsParam analyticsParam : (Iterable<AnalyticsParam>) sortedDays) {
                String dayName;
                switch (((Number) analyticsParam.first).intValue()) {
                    case 1:
                        dayName = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_open_monday);
                        break;
                    case 2:
                        dayName = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_open_tuesday);
                        break;
                    case 3:
                        dayName = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_open_wednesday);
                        break;
                    case 4:
                        dayName = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_open_thursday);
                        break;
                    case 5:
                        dayName = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_open_friday);
                        break;
                    case 6:
                        dayName = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_open_saturday);
                        break;
                    default:
                        dayName = EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_open_sunday);
                        break;
                }
                String hours = (String) analyticsParam.second;
                // isToday compares against the day of week of the station-local now.
                boolean isToday = ((Number) analyticsParam.first).intValue() == now.getDayOfWeek();
                days.add(new OpeningDayViewModel(dayName, hours, isToday));
            }
            Boolean boolTrue = Boolean.TRUE;
            Boolean is247Open = openingTimes.is247Open;
            boolean alwaysOpen = Preconditions3.isEqual(is247Open, boolTrue);
            // The station counts as open when the 24/7 flag is TRUE or a period matched. A null
            // 24/7 flag counts as false.
            boolean open = Preconditions3.isEqual(is247Open, boolTrue) || Preconditions3.isEqual(isOpenNow, boolTrue);
            openingHours = new OpeningHours(days, alwaysOpen, open);
        } else {
            openingHours = null;
        }
        List<Evse> evses = evStation.getEvses();
        ArrayList connectorGroups;
        if (evses != null) {
            connectorGroups = toConnectorGroups(evses);
        } else {
            connectorGroups = null;
        }
        // When hasKnownConnectorTypes is true, the station is marked NOT_NETWORK and the port
        // counts here are skipped. The same result also suppresses the available/total counter and
        // selects the non-network bubble.
        boolean isNonNetwork = evStation.hasKnownConnectorTypes();
        EvStationStrings evStationStrings = EvStationStrings.INSTANCE;
        EvStationState evStationState;
        if (isNonNetwork) {
            evStationState = EvStationState.NOT_NETWORK;
        } else {
            int availablePorts;
            if (connectorGroups != null) {
                ArrayList allPorts = new ArrayList();
                Iterator iterator = connectorGroups.iterator();
                while (iterator.hasNext()) {
                    CollectionsKt.addAll(allPorts, ((ConnectorGroup) iterator.next()).ports);
                }
                availablePorts = 0;
                if (!allPorts.isEmpty()) {
                    for (PortViewModel port : (ArrayList<PortViewModel>) allPorts) {
                        // Only available ports reach the increment because of the short-circuit.
                        // The count throws instead of wrapping on int overflow.
                        if (port.isAvailable() && ++availablePorts < 0) {
                            CollectionUtils.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            } else {
                availablePorts = 0;
            }
            if (availablePorts > 0) {
                evStationState = EvStationState.AVAILABLE;
            } else {
                boolean anyBusy = false;
                if (connectorGroups != null) {
                    ArrayList allPorts = new ArrayList();
                    Iterator iterator = connectorGroups.iterator();
                    while (iterator.hasNext()) {
                        CollectionsKt.addAll(allPorts, ((ConnectorGroup) iterator.next()).ports);
                    }
                    Iterator portIterator = allPorts.iterator();
                    while (portIterator.hasNext()) {
                        // With no available port, the station is OCCUPIED as soon as one port's
                        // status is in busyStatuses. If no port has such a status, it stays
                        // UNKNOWN.
                        if (CollectionJoiner.contains(PortViewModel.busyStatuses, ((PortViewModel) portIterator.next()).portStatus)) {
                            anyBusy = true;
                            break;
                        }
                    }
                }
                if (anyBusy) {
                    evStationState = EvStationState.OCCUPIED;
                } else {
                    evStationState = EvStationState.UNKNOWN;
                }
            }
        }
        String name = evStation.getName();
        if (name == null) {
            EvStationStrings evStationStrings2 = EvStationStrings.INSTANCE;
            // A missing station name is replaced by a localized placeholder.
            name = ((StringResolver) EvStationStrings.resources.getValue()).resolve(R.string.ev_station_location_station_null_name);
        }
        int bubbleIcon;
        // The bubble repeats the state decision on a freshly built set of groups. It is green when
        // any port is available, orange when no port has a status outside busyStatuses, and the
        // wrench icon otherwise, including when evses is null. Green and orange each have two
        // variants chosen by isGrlShellRecharge.
        bubble: {
            if (evStation.hasKnownConnectorTypes()) {
                bubbleIcon = R.drawable.ic_station_ev_bubble_non_network;
            } else {
                ArrayList groups;
                if (evses != null) {
                    groups = toConnectorGroups(evses);
                } else {
                    groups = null;
                }
                if (groups != null && !groups.isEmpty()) {
                    Iterator iterator = groups.iterator();
                    while (iterator.hasNext()) {
                        List<PortViewModel> ports = ((ConnectorGroup) iterator.next()).ports;
                        for (PortViewModel port : ports) {
                            if (port.isAvailable()) {
                                bubbleIcon = evStation.isGrlShellRecharge() ? R.drawable.ic_station_ev_bubble_green_shell
                                        : R.drawable.ic_station_ev_bubble_green_partner;
                                break bubble;
                            }
                        }
                    }
                }
                // This block exits on the first port whose status is not busy. That skips the
                // orange assignment and falls through to the wrench icon.
                notAllBusy: {
                    if (groups != null) {
                        Iterator iterator = groups.iterator();
                        while (iterator.hasNext()) {
                            List<PortViewModel> ports = ((ConnectorGroup) iterator.next()).ports;
                            for (PortViewModel port : ports) {
                                if (!CollectionJoiner.contains(PortViewModel.busyStatuses, port.portStatus)) {
                                    break notAllBusy;
                                }
                            }
                        }
                        bubbleIcon = evStation.isGrlShellRecharge() ? R.drawable.ic_station_ev_bubble_orange_shell
                                : R.drawable.ic_station_ev_bubble_orange_partner;
                        break bubble;
                    }
                }
                bubbleIcon = R.drawable.ic_station_ev_bubble_unknown_wrench_map;
            }
        }
        // The pin icon depends only on isGrlShellRecharge, not on availability.
        int pinIcon = evStation.isGrlShellRecharge() ? R.drawable.ic_station_ev_pin_shell : R.drawable.ic_station_ev_pin_partner;
        EvStationStrings evStationStrings3 = EvStationStrings.INSTANCE;
        String startingPricingLabel = evStationStrings3.getString(R.string.ev_station_locator_card_starting_pricing);
        boolean isOtherOperator;
        String statusText;
        // For NOT_NETWORK the status text is empty. The other states wrap the localized status
        // word in a color span over its full length and convert it to HTML. The span flag 33 is
        // Spannable.SPAN_EXCLUSIVE_EXCLUSIVE. isOtherOperator is set false on every path here so
        // that the operator-code check further down decides it.
        status: {
            ForegroundColorSpan span;
            String text;
            switch (evStationState) {
                case NOT_NETWORK:
                    isOtherOperator = false;
                    statusText = "";
                    break status;
                case AVAILABLE: {
                    Resources resources = ((Context) EvStationStrings.context.getValue()).getResources();
                    int textColor = ResourcesCompat.getColor(resources, R.color.darkGreen, null);
                    span = new ForegroundColorSpan(textColor);
                    text = ((StringResolver) EvStationStrings.resources.getValue()).resolve(R.string.ev_station_locator_card_available);
                    break;
                }
                case OCCUPIED: {
                    Resources resources = ((Context) EvStationStrings.context.getValue()).getResources();
                    int textColor = ResourcesCompat.getColor(resources, R.color.orange, null);
                    span = new ForegroundColorSpan(textColor);
                    text = ((StringResolver) EvStationStrings.resources.getValue()).resolve(R.string.ev_station_locator_card_occupied);
                    break;
                }
                case UNKNOWN: {
                    Resources resources = ((Context) EvStationStrings.context.getValue()).getResources();
                    int textColor = ResourcesCompat.getColor(resources, R.color.midGrey, null);
                    span = new ForegroundColorSpan(textColor);
                    text = ((StringResolver) EvStationStrings.resources.getValue()).resolve(R.string.ev_station_locator_card_unknown);
                    break;
                }
                default:
                    throw new NoMatchingBranchException();
            }
            SpannableString string = new SpannableString(text);
            int length = string.length();
            isOtherOperator = false;
            string.setSpan(span, 0, length, 33);
            statusText = HtmlCompat.toHtml(string, 0);
        }
        // This version's EvStation carries no price, so the card shows the missing-price text.
        StationPrice price = null;
        String priceValue;
        if (price != null) {
            priceValue = price.value;
        } else {
            priceValue = null;
        }
        // With no price value, the text is "- " followed by the unit from PriceUnitProvider. A
        // non-empty price value would be used as it is.
        String startingPrice = priceValue != null && priceValue.length() != 0 ? String.valueOf(price != null ? price.value : null) : TextConcat.plus("- ", new PriceUnitProvider().getUnit());
        GeoLocation addressInfo = new GeoLocation(evStation.getLatitude(), evStation.getLongitude());
        StationTypes stationTypes = StationTypes.SHELL_STATIONS;
        // openNow stays null when the station has no opening times, which is distinct from a
        // station known to be closed.
        Boolean openNow = openingHours != null ? Boolean.valueOf(openingHours.isOpenNow) : null;
        String cpo = evStation.getCpoId();
        String provider = evStation.getProviderName();
        String countryCode = evStation.getStationCountryCode();
        // The network name comes from EvStationStrings.getProviderName and falls back to the raw
        // provider name when that returns null. The logo is looked up separately from the same
        // three values.
        String networkName = evStationStrings3.getProviderName(cpo, provider, countryCode);
        if (networkName == null) {
            networkName = provider;
        }
        Integer networkIcon = getNetworkIconRes(cpo, provider, countryCode);
        // The counter reads available over total across all ports, so 2 available of 5 gives "2/5"
        // and no EVSEs gives "0/0". Non-network stations keep the empty string.
        if (!isNonNetwork) {
            ArrayList allPorts;
            if (connectorGroups != null) {
                allPorts = new ArrayList();
                Iterator iterator = connectorGroups.iterator();
                while (iterator.hasNext()) {
                    CollectionsKt.addAll(allPorts, ((ConnectorGroup) iterator.next()).ports);
                }
            } else {
                allPorts = null;
            }
            int availablePorts = 0;
            if (allPorts != null && !allPorts.isEmpty()) {
                Iterator iterator = allPorts.iterator();
                while (iterator.hasNext()) {
                    if (((PortViewModel) iterator.next()).isAvailable() && ++availablePorts < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            availableCount = availablePorts + "/" + (allPorts != null ? allPorts.size() : 0);
        }
        ArrayList allPorts;
        if (connectorGroups != null) {
            allPorts = new ArrayList();
            Iterator iterator = connectorGroups.iterator();
            while (iterator.hasNext()) {
                CollectionsKt.addAll(allPorts, ((ConnectorGroup) iterator.next()).ports);
            }
        } else {
            allPorts = null;
        }
        ArrayList connectorSummaries = null;
        // Per-plug summaries are built only when at least one port is available, in the order CCS,
        // SAE J1772, CHAdeMO. Plug types without ports add nothing, and ports of any other plug
        // type are left out. When no port is available, connectorSummaries stays null.
        if (allPorts != null && !allPorts.isEmpty()) {
            boolean anyAvailable = false;
            Iterator iterator = allPorts.iterator();
            while (iterator.hasNext()) {
                if (((PortViewModel) iterator.next()).isAvailable()) {
                    anyAvailable = true;
                    break;
                }
            }
            if (anyAvailable) {
                connectorSummaries = new ArrayList();
                ArrayList ccsPorts = new ArrayList();
                for (Object port : allPorts) {
                    if (((PortViewModel) port).plugType == PlugType.CCS) {
                        ccsPorts.add(port);
                    }
                }
                addConnectorSummary(ccsPorts, connectorSummaries, EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_card_ccs));
                ArrayList saePorts = new ArrayList();
                for (Object port : allPorts) {
                    if (((PortViewModel) port).plugType == PlugType.SAEJ1772) {
                        saePorts.add(port);
                    }
                }
                addConnectorSummary(saePorts, connectorSummaries, EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_card_saej1772));
                ArrayList chademoPorts = new ArrayList();
                for (Object port : allPorts) {
                    if (((PortViewModel) port).plugType == PlugType.CHAdeMO) {
                        chademoPorts.add(port);
                    }
                }
                addConnectorSummary(chademoPorts, connectorSummaries, EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_card_chademo));
            }
        }
        // isOtherOperator becomes true for a null code or any code outside the seven listed. This
        // list is narrower than the one in getNetworkIconRes, so codes such as FPL or RED get a
        // logo but are still marked as other.
        if (cpo != null) {
            switch (cpo) {
                case "BLK":
                case "CP2":
                case "CPI":
                case "EVC":
                case "EVG":
                case "FL2":
                case "FLO":
                    break;
                default:
                    isOtherOperator = true;
                    break;
            }
        } else {
            isOtherOperator = true;
        }
        // Selectability follows hasVoltaFacility alone, independent of port availability.
        boolean isSelectable = evStation.hasVoltaFacility();
        Boolean otherOperator = isOtherOperator;
        return new StationViewModel(evStation.getId(), name, evStation.getLatitude(), evStation.getLongitude(), evStation.getTravel(), stationTypes, evStation.getAddress(), addressInfo, evStation.getProvince(), "", emptyList, emptyList, "", evStation.getStationCountryCode(), bubbleIcon, pinIcon, null, openNow, null, startingPricingLabel, statusText, startingPrice, connectorGroups,
                networkName, openingHours, networkIcon, evStation.getCpoId(), availableCount, evStation.getTimezone(), connectorSummaries, otherOperator, isSelectable, evStationState, 327680, 0);
    }

    /**
     * Holds the ordinal-to-branch table read by getPlugIconRes. Every slot starts at 0. If an enum
     * constant is missing at run time, the resulting NoSuchFieldError is caught and that slot
     * simply stays 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telnono$fireblade$domain$model$stationsev$PlugType;

        static {
            int[] mapping = new int[PlugType.values().length];
            try {
                mapping[PlugType.CCS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PlugType.CHAdeMO.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                mapping[PlugType.SAEJ1772.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$telnono$fireblade$domain$model$stationsev$PlugType = mapping;
        }
    }
}
