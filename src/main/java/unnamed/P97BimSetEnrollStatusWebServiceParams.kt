package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Webservice params used for P97 bim set enroll status web service.
 *
 * @property enrollmentStatus The status of the enrollment.
 */
internal data class P97BimSetEnrollStatusWebServiceParams(
    @SerializedName("enrollmentStatus")
    val enrollmentStatus: String
)
