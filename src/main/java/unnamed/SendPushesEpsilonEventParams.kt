package unnamed

import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent

/** The push whose event is sent to Epsilon: its service communication id and the event. */
data class SendPushesEpsilonEventParams(val communicationId: String, val event: EpsilonPushesEvent)
