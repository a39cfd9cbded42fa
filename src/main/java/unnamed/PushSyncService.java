package unnamed;

import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent;

import kotlin.Unit;

/**
 * Tells the loyalty service (Epsilon) what became of a push: delivered, dismissed or opened.
 */
public interface PushSyncService {
    Result<Unit> sync(String ssoAccessToken, String devicePushToken, String communicationId, EpsilonPushesEvent event);
}
