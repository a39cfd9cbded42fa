/*
 * Contract for push-notification data keyed by user and device. It covers registering devices and
 * push tokens, loading pushes and their history, toggling and clearing pushes, deleting tokens,
 * and sending events.
 */
package unnamed;

import com.telnono.fireblade.domain.model.usloyalty.EpsilonPushesEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public interface PushesRepository {
    void clearPushes(String userId, String deviceId);

    void deleteToken(String userId, String deviceId);

    ArrayList loadPushHistory(String userId);

    /**
     * Only loadPushes, requestPushToken and registerDevice declare checked exceptions, so callers
     * of those must handle NotFoundException.
     */
    ArrayList loadPushes(String userId) throws IOException, NotFoundException;

    EpsilonProfile requestPushToken(String userId, String deviceId, String token, LinkedHashMap params) throws NotFoundException;

    void sendEpsilonPush(String userId, String deviceId, String token, EpsilonPushesEvent event);

    void setPushEnabled(String userId, String deviceId, boolean enabled);

    EpsilonProfileEntity registerDevice(String userId, GetEpsilonProfileParams params) throws NotFoundException;
}
