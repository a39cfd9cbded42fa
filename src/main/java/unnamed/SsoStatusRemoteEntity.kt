package unnamed

/**
 * status may be null when the field is missing.
 */
class SsoStatusRemoteEntity(@JsonFieldName("status") private val status: String?) {
    fun getStatus() = status
}
