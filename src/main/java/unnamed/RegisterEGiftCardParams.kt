package unnamed

/**
 * Sends card data already encrypted under the "encCardData" key.
 */
data class RegisterEGiftCardParams(

        @JsonField("encCardData")
        val encryptionData : String
)
