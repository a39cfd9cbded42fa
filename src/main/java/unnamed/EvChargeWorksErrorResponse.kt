package unnamed

import com.google.gson.annotations.SerializedName

/** The EV back end's error answer, whose first error EvTokenRefreshInterceptor reads; declared nowhere, written from that read. */
internal data class EvChargeWorksErrorResponse(@SerializedName("errors") val errors: List<EvChargeWorksErrorRemoteEntity>?)
