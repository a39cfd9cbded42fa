/*
 * Request body carrying card data as one string under encCardData.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RegisterEGiftCardParams(

        @SerializedName("encCardData")
        val encryptionData : String
)
