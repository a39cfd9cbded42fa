package unnamed

/**
 * Gives Gson a type token for reading stored station filters back from preferences.
 */
class UserFiltersType : ObjectBaseEntity<EvStationFilter>()
