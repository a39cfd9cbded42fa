package unnamed

data class RemoteErrorEntity(
    @JsonElement("message") val message: String,
    @JsonElement("path") val path: List<String>
) {
    /**
     * Printed output uses this fixed name, not the class name.
     */
    override fun toString(): String = "EvChargeWorksExceptionRemoteEntity(message=$message, path=$path)"
}
