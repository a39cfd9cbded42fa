package unnamed

/**
 * Both the token and the new PIN are sent in the JSON body.
 */
data class P97ChangePinWebServiceParams(
    @JsonFieldName("pinToken")
    private val pinToken: String,
    @JsonFieldName("newPin")
    private val pin: String
)
