/*
 * Builds the rows of the EV station locator filter screen from the current filter. The rows are a
 * speed header and chip group, a connector header and chip group, a status header, and two toggle
 * rows. Labels come from EvStationStrings, and the speed chips use a StringResolver obtained
 * lazily through Koin. Each chip's state shows whether its option is in the filter, and the result
 * always has seven rows in this fixed order.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import com.telnono.b2c.designsystem.chip.ShellChip;
import com.telnono.b2c.designsystem.chip.ChipItem;
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed;
import com.telnono.fireblade.domain.model.stationsev.PlugType;
import com.telnono.fireblade.presentation.stationlocatorev.filter.EvStationLocatorFilterTypeViewModel;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

public final class EvStationLocatorFilterMapper implements KoinComponent {
    /**
     * Singleton whose getKoin returns the global Koin instance, so lookups made through it use the
     * application's container.
     */
    public static final EvStationLocatorFilterMapper INSTANCE = new EvStationLocatorFilterMapper();

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    public final ArrayList buildFilterItems(EvStationLocatorFilter evStationLocatorFilter) {
        Preconditions3.checkNotNullParameter(evStationLocatorFilter, "<this>");
        // Seven slots, in order: speed header, speed chips, connector header, connector chips,
        // status header, only-available toggle and only-Shell toggle.
        EvStationLocatorFilterViewModel[] evStationLocatorFilterItemArr = new EvStationLocatorFilterViewModel[7];

        // DIVIDER rows carry only a title and no chips. They are used as the section headers at
        // indices 0, 2 and 4.
        EvStationLocatorFilterTypeViewModel evStationLocatorFilterType = EvStationLocatorFilterTypeViewModel.DIVIDER;
        evStationLocatorFilterItemArr[0] = new EvStationLocatorFilterViewModel(
                evStationLocatorFilterType,
                EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_filters_speed),
                false,
                null
        );
        EvStationLocatorFilterTypeViewModel evStationLocatorFilterType2 = EvStationLocatorFilterTypeViewModel.SPEEDS;
        List<EvConnectorSpeed> selectedSpeeds = evStationLocatorFilter.speeds;
        Preconditions3.checkNotNullParameter(selectedSpeeds, "selectedSpeeds");
        // Created with synchronized lazy initialization, so both speed chips share one resolver,
        // which is built on the first getValue.
        LazyValue lazy = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigContractResolver(this, 2));
        // The two speed chips exclude each other, and only SPEED_50KW decides between them. With
        // speeds empty, "all" is selected and "DC" is enabled. With speeds [SPEED_50KW], "DC" is
        // selected and "all" is enabled. Other speeds in the list have no effect.
        evStationLocatorFilterItemArr[1] = new EvStationLocatorFilterViewModel(
                evStationLocatorFilterType2,
                null,
                false,
                new ChipsGroupData(
                        CollectionUtils.asList(new ChipItem((Integer) null, ((StringResolver) lazy.getValue()).resolve(R.string.ev_station_locator_filters_speed_all), selectedSpeeds.contains(EvConnectorSpeed.SPEED_50KW) ? ShellChip.State.ENABLE : ShellChip.State.SELECTED), new ChipItem((Integer) null, ((StringResolver) lazy.getValue()).resolve(R.string.ev_station_locator_filters_speed_dc), selectedSpeeds.contains(EvConnectorSpeed.SPEED_50KW) ? ShellChip.State.SELECTED : ShellChip.State.ENABLE)),
                        true,
                        false,
                        false,
                        null
                )
        );
        evStationLocatorFilterItemArr[2] = new EvStationLocatorFilterViewModel(
                evStationLocatorFilterType,
                EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_filters_connectors_title),
                false,
                null
        );
        EvStationLocatorFilterTypeViewModel evStationLocatorFilterType3 = EvStationLocatorFilterTypeViewModel.CONNECTORS;
        List<PlugType> selectedConnectors = evStationLocatorFilter.connectors;
        Preconditions3.checkNotNullParameter(selectedConnectors, "selectedConnectors");

        EvStationStrings evStationStrings = EvStationStrings.INSTANCE;

        // One chip is made per PlugType constant, in declaration order. A constant with no label
        // case below throws IllegalItemException whenever the filter is built.
        PlugType[] values = PlugType.values();
        ArrayList arrayList = new ArrayList(values.length);
        for (PlugType plugType : values) {
            // A PortViewModel that carries only the plug type is built just so
            // EvStationMapper.getPlugIconRes can choose the chip icon.
            PortViewModel portViewModel = new PortViewModel(null, null, null, plugType, null, null, null, 247);
            Integer plugIconRes = EvStationMapper.getPlugIconRes(portViewModel);
            String label;
            switch (plugType) {
                case CCS:
                    label = evStationStrings.getString(R.string.ev_station_locator_filters_connectors_ccs);
                    break;
                case CHAdeMO:
                    label = evStationStrings.getString(R.string.ev_station_locator_filters_connectors_chademo);
                    break;
                case SAEJ1772:
                    label = evStationStrings.getString(R.string.ev_station_locator_filters_connectors_saej1772);
                    break;
                default:
                    throw new IllegalItemException();
            }
            // Unlike the speeds, each connector is selected on its own, so several connector chips
            // can be selected at once, or none.
            arrayList.add(new ChipItem(
                    plugIconRes,
                    label,
                    selectedConnectors.contains(plugType) ? ShellChip.State.SELECTED : ShellChip.State.ENABLE
            ));
        }
        evStationLocatorFilterItemArr[3] = new EvStationLocatorFilterViewModel(
                evStationLocatorFilterType3,
                null,
                false,
                new ChipsGroupData(
                        arrayList,
                        false,
                        false,
                        false,
                        null
                )
        );
        evStationLocatorFilterItemArr[4] = new EvStationLocatorFilterViewModel(
                evStationLocatorFilterType,
                EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_filters_status),
                false,
                null
        );
        // The two toggle rows take their checked state directly from the filter's boolean flags.
        evStationLocatorFilterItemArr[5] = new EvStationLocatorFilterViewModel(
                EvStationLocatorFilterTypeViewModel.ONLY_AVAILABLE_CHARGER_POSTS,
                EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_filters_only_available),
                evStationLocatorFilter.onlyAvailableChargerPosts,
                null
        );
        evStationLocatorFilterItemArr[6] = new EvStationLocatorFilterViewModel(
                EvStationLocatorFilterTypeViewModel.ONLY_SHELL_STATIONS,
                EvStationStrings.INSTANCE.getString(R.string.ev_station_locator_filters_only_shell_recharge),
                evStationLocatorFilter.onlyShellRechargeStations,
                null
        );
        // The array is copied into an ArrayList in index order.
        return CollectionUtils.toArrayList(evStationLocatorFilterItemArr);
    }
}
