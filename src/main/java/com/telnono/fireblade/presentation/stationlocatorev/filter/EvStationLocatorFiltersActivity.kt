package com.telnono.fireblade.presentation.stationlocatorev.filter

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.telnono.fireblade.domain.model.stationsev.EvConnectorSpeed
import com.telnono.fireblade.domain.model.stationsev.PlugType
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.EvFiltersView
import unnamed.EvStationFiltersBinding
import unnamed.EvStationLocatorFilterViewModel
import unnamed.EvStationLocatorFiltersAdapter
import unnamed.EvStationLocatorFiltersViewModel
import unnamed.FilterCallback

/**
 * This activity manages the filter screen for ev locator stations.
 */
class EvStationLocatorFiltersActivity : BaseActivity(), EvFiltersView {

    /**
     * The views of the activity.
     */
    private val binding: EvStationFiltersBinding by lazy(LazyThreadSafetyMode.NONE) {
        EvStationFiltersBinding.inflate(
            layoutInflater
        )
    }

    /**
     * The presenter that handles the ev locator filters logic.
     */
    override val viewModel: EvStationLocatorFiltersViewModel by inject { parametersOf(this) }

    /**
     * The adapter containing the filters to render.
     */
    private lateinit var adapter: EvStationLocatorFiltersAdapter

    /**
     * @see [BaseActivity.getPresenter]
     */
    override fun getPresenter(): BaseRouterFragment<*> {
        return viewModel
    }

    /**
     * Shows the filters.
     * @param filters the list of filters to show.
     */
    override fun showFilters(filters: ArrayList<EvStationLocatorFilterViewModel>) {
        // The adapter's own list is replaced in place, then redrawn.
        adapter.items.apply {
            clear()
            addAll(filters)
        }
        adapter.refresh()
    }

    /**
     * Create the activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBar.apply {
            setNavigationClickListener {
                onBackPressed()
            }
            // The tertiary action also goes back, so it returns the same result as navigation.
            tertiaryActionClickListener = View.OnClickListener {
                onBackPressed()
            }
        }
        // The adapter is created here, so showFilters must not run before onCreate or the lateinit
        // access throws.
        adapter = EvStationLocatorFiltersAdapter(this, ::onFilterChanged)
        binding.recycler.adapter = this.adapter
    }

    /**
     * On back pressed.
     */
    override fun onBackPressed() {
        with(viewModel) {
            // Going back always finishes with a result, carrying whether the filters changed, so
            // the caller can decide whether to reload the stations.
            view.finishWithResult(filtersUpdated)
        }
    }

    /**
     * Finishes the activity with the corresponding result to update or not the stations.
     * @param filtersUpdated true if we need to update the stations after an update in filters.
     */
    override fun finishWithResult(filtersUpdated: Boolean) {
        setResult(RESULT_OK, Intent().apply {
            // The caller reads the result under this exact key.
            putExtra("EvFiltersUpdatedResult", filtersUpdated)
        })
        finish()
    }

    /**
     * On filter changed.
     * @param filter the filter that has changed.
     * @param itemIndex the index of the item that has changed (if it's a chip group).
     * @param isChecked the flag that indicates if the filter has been checked or not.
     */
    private fun onFilterChanged(
        filter: EvStationLocatorFilterViewModel,
        itemIndex: Int,
        isChecked: Boolean
    ) {
        with(viewModel) {
            // Changes are applied only when a filter is present; otherwise nothing is updated or
            // reloaded.
            this.filter?.let { currentFilter ->
                when (filter.type) {
                    EvStationLocatorFilterTypeViewModel.SPEEDS -> {
                        titleState.trackFilterChecked(
                            filter.chipGroup?.chips?.getOrNull(itemIndex)?.text ?: ""
                        )
                        this.filter?.speeds?.let {
                            // Index 0 clears the speeds, meaning no speed restriction; any other
                            // index adds SPEED_50KW only if absent, so there are no duplicates and
                            // nothing is removed here.
                            if (itemIndex == DEFAULT_INDEX) it.clear() else EvConnectorSpeed.SPEED_50KW.takeIf { s -> !it.contains(s) }
                                ?.let { s -> it.add(s) }
                        }
                    }
                    EvStationLocatorFilterTypeViewModel.CONNECTORS -> {
                        titleState.trackFilterChecked(
                            filter.chipGroup?.chips?.getOrNull(itemIndex)?.text ?: ""
                        )
                        this.filter?.connectors?.let {
                            // The chip index is used as a PlugType ordinal, so the chip order must
                            // match the PlugType declaration order; an index past the last value
                            // throws.
                            val plugType = PlugType.values()[itemIndex]
                            if (isChecked) {
                                it.add(plugType)
                            } else {
                                it.remove(plugType)
                            }
                        }
                    }
                    EvStationLocatorFilterTypeViewModel.ONLY_AVAILABLE_CHARGER_POSTS -> {
                        titleState.trackFilterChecked(filter.title ?: "")
                        // Toggle filters store the checked state directly, with no list to update.
                        currentFilter.onlyAvailableChargerPosts = isChecked
                    }
                    EvStationLocatorFilterTypeViewModel.ONLY_SHELL_STATIONS -> {
                        titleState.trackFilterChecked(filter.title ?: "")
                        currentFilter.onlyShellRechargeStations = isChecked
                    }
                    else -> {
                    }
                }
            }
            // The filters are reloaded whenever a filter is present, whatever its type.
            this.filter?.let {
                // The use case must hold the current filter before it runs, and FilterCallback
                // passes the result back to the view model.
                useCase.filter = it
                invoker.execute(
                    useCase = useCase, onResult = FilterCallback(viewModel = this)
                )
            }
        }
    }

    companion object {
        /**
         * Default zero index.
         */
        private const val DEFAULT_INDEX = 0
    }
}
