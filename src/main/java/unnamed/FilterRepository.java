package unnamed;

import com.telnono.fireblade.domain.DataPolicy;

import java.util.List;

/**
 * A repository for the station locator filters
 *
 */
public interface FilterRepository {

	/**
	 * Get the filters
	 *
	 * @return the result
	 */
	Success getFilters();

	/**
	 * Fetch the filters
	 *
	 * @param policy the policy to fetch the filters
	 * @return the result
	 */
	Result<List<Faq>> fetchFilters(DataPolicy policy);

	/**
	 * Fetch the filter options
	 *
	 * @param policy the policy to fetch the filters
	 * @return the result
	 */
	Result<List<Faq>> fetchFilterOptions(DataPolicy policy);

	/**
	 * Observe the filters
	 *
	 * @return the result
	 */
	Result<StationLocatorFilter> observeFilters();

	/**
	 * Apply the filters
	 *
	 * @param filtersModel the filter options to apply
	 * @return the result
	 */
	Success applyFilter(StationLocatorFilter filtersModel);

	/**
	 * Get the selected filters
	 *
	 * @return the result
	 */
	Success getSelectedFilters();
}
