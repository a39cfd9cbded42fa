package unnamed

/**
 * What LoadFormsUseCase loads: the car wash codes too (includeCodes), fresh from the server or
 * from the cache (remote), every code or only the c-store ones (includeAll), and whether used and
 * expired codes are dropped (onlyValid).
 */
class LoadParams(
    @JvmField val includeCodes: Boolean,
    @JvmField val remote: Boolean,
    @JvmField val includeAll: Boolean,
    @JvmField val onlyValid: Boolean
)
