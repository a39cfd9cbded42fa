package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Captures the EvStationFilter type so Gson can deserialize the stored filters.
 */
class UserFiltersType : TypeToken<EvStationFilter>()
