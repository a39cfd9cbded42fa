/*
 * Android screen that lists station filters and returns the presenter's active filter to its
 * caller. The presenter is injected with this activity as its parameter, and the view callbacks
 * showFilters and setItemChecked fill and update the list. showFilters must run before
 * setItemChecked, because it creates the lateinit adapter. Back navigation from the system or the
 * top bar goes through the presenter's view to finishWithFilter, which sets RESULT_OK with the
 * filter and closes the screen.
 */
package com.telnono.fireblade.presentation.stationlocator.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.shell.sitibv.motorist.america.databinding.ActivityStationFiltersBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.FilterListAdapter
import unnamed.StationFilterChangeHandler
import unnamed.StationLocatorFilter
import unnamed.StationLocatorFilterViewModel
import unnamed.StationLocatorFiltersView
import unnamed.StationLocatorPresenter

class StationLocatorFiltersActivity : BaseActivity(), StationLocatorFiltersView {

    companion object {
        const val NO_POSITION = 0
    }

    @get:JvmName("presenterValue")
    private val presenter: StationLocatorPresenter by inject { parametersOf(this) }

    override fun getPresenter(): StationLocatorPresenter = presenter

    /**
     * The binding is inflated on first use without locking; setContentView in onCreate normally
     * triggers that.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityStationFiltersBinding.inflate(layoutInflater) }

    override fun setItemChecked(itemId: Int, isChecked: Boolean) {
        // Only the first filter with a matching itemId changes; an unknown id leaves the list
        // untouched and redraws nothing.
        adapter.filters.find { it.itemId == itemId }?.let {
            it.isSelected = isChecked
            adapter.notifyDataSetChanged()
        }
    }

    override val viewModel: BaseRouterFragment<*> get() {
        return presenter
    }

    internal lateinit var adapter: FilterListAdapter

    override fun showFilters(filters: ArrayList<StationLocatorFilterViewModel>) {
        // Each call builds a new adapter, so selection state held by the previous adapter is
        // discarded.
        adapter = FilterListAdapter(this, StationFilterChangeHandler(this))
        binding.filtersRecycler.adapter = adapter
        adapter.filters.run {
            clear()
            addAll(filters)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        presenter.let {
            // super.onBackPressed is not called, so leaving this way always returns the current
            // filter with RESULT_OK and never cancels.
            it.view.finishWithFilter(it.activeFilter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.filtersShellTopBar.setNavigationClickListener { onBackPressed() }
    }

    override fun finishWithFilter(currentStationFilter: StationLocatorFilter) {
        val result = Intent().apply {
            putExtra(
                "station_locator_filter_result", currentStationFilter
            )
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
