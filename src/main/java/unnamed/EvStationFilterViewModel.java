/*
 * Presenter for the EV station filter screen. When the view is ready it runs the interactor. On a
 * Success it records the applied filter as currentFilter, sets previousFilter to the filter being
 * edited, and shows the filter items built from the edited filter if one exists, else from the
 * applied one. onResume asks the navigator to close the filters. WhenMappings gives each filter
 * type a fixed case number for switch statements.
 */
package unnamed;

import com.telnono.fireblade.presentation.stationlocatorev.filter.EvStationLocatorFilterTypeViewModel;
import kotlin.jvm.internal.Lambda;

public final class EvStationFilterViewModel extends BaseRouterFragment<LaunchIntentFactory> {
    public final EvStationFilterView view;
    public final FlowCollector interactor;
    public final LocatorSettings settings3;
    public final StationLocatorNavigator navigator45;
    /**
     * The applied filter from the last successful result; null until then.
     */
    public EvStationLocatorFilter currentFilter;
    /**
     * The filter being edited. It is either the edited filter from the result or a new instance
     * rebuilt from the applied filter's fields.
     */
    public EvStationLocatorFilter previousFilter;
    /**
     * Reset to false only by a successful result; nothing else shown here sets it.
     */
    public boolean updatePending;

    public final class FilterResultCallback extends Lambda implements ValueCallback3 {
        public FilterResultCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object result) {
            Result it = (Result) result;
            Preconditions3.checkNotNullParameter(it, "it");
            // Any non-Success result is ignored: the filters, updatePending and the view all stay
            // as they were.
            if (it instanceof Success) {
                EvStationFilterState body2 = (EvStationFilterState) ((Success) it).data;
                EvStationLocatorFilter evStationLocatorFilter = body2.appliedFilter;
                EvStationFilterViewModel evStationFilterViewModel = EvStationFilterViewModel.this;
                EvStationLocatorFilterMapper evStationLocatorFilterMapper = EvStationLocatorFilterMapper.INSTANCE;
                evStationFilterViewModel.currentFilter = evStationLocatorFilter;
                EvStationLocatorFilter secondarylocatorFilter = body2.editedFilter;
                EvStationFilterView view = evStationFilterViewModel.view;
                // An edited filter takes priority over the applied one, both for previousFilter
                // and for what the view shows.
                if (secondarylocatorFilter != null) {
                    evStationFilterViewModel.previousFilter = secondarylocatorFilter;
                    view.showFilterItems(evStationLocatorFilterMapper.buildFilterItems(secondarylocatorFilter));
                } else {
                    EvStationLocatorFilter previousFilter = evStationFilterViewModel.currentFilter;
                    // currentFilter was just set to appliedFilter, so this is null only when the
                    // result carried no applied filter. Otherwise a new EvStationLocatorFilter is
                    // built from its two flags and its speed and connector lists.
                    evStationFilterViewModel.previousFilter = previousFilter == null ? null : new EvStationLocatorFilter(previousFilter.onlyAvailable, previousFilter.onlyShellStations, CollectionJoiner.toMutableList(previousFilter.speeds), CollectionJoiner.toMutableList(previousFilter.connectors));
                    view.showFilterItems(evStationLocatorFilterMapper.buildFilterItems(body2.appliedFilter));
                }
                evStationFilterViewModel.updatePending = false;
            }
            return UnitValue.INSTANCE;
        }
    }

    public EvStationFilterViewModel(EvStationFilterView view, FlowCollector interactor, LocatorSettings settings3, StationLocatorNavigator navigator45, LaunchIntentFactory launchIntentFactory, SelectBuilder selectBuilder) {
        super(launchIntentFactory, selectBuilder);
        this.view = view;
        this.interactor = interactor;
        this.settings3 = settings3;
        this.navigator45 = navigator45;
    }

    @Override
    public final void onViewReady() {
        FilterResultCallback callback = new FilterResultCallback();
        // invoker comes from the base class; it runs the interactor and hands each result to the
        // callback above.
        invoker.execute(interactor, callback);
    }

    @Override
    public final void onResume() {
        navigator45.closeFilters();
    }

    /**
     * Maps each filter type's ordinal to case numbers 1 to 4. A constant missing at runtime raises
     * NoSuchFieldError, which is caught, leaving that slot 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$telnono$fireblade$presentation$stationlocatorev$filter$EvStationLocatorFilterTypeViewModel;

        static {
            int[] is = new int[EvStationLocatorFilterTypeViewModel.values().length];
            try {
                is[EvStationLocatorFilterTypeViewModel.SPEEDS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[EvStationLocatorFilterTypeViewModel.CONNECTORS.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                is[EvStationLocatorFilterTypeViewModel.ONLY_AVAILABLE_CHARGER_POSTS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                is[EvStationLocatorFilterTypeViewModel.ONLY_SHELL_STATIONS.ordinal()] = 4;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$telnono$fireblade$presentation$stationlocatorev$filter$EvStationLocatorFilterTypeViewModel = is;
        }
    }
}
