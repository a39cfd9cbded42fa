package unnamed;

import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** An active EV session as a set member or map key: its constructor takes a null session and a null latest status. */
public class ActiveSessionEntityTest {

    @Test
    public void anEntityWithoutLatestStatusCanBeHashed() {
        Set<ActiveSessionEntity> sessions = new HashSet<>();
        sessions.add(new ActiveSessionEntity("auth-1", null, null));

        assertTrue(sessions.contains(new ActiveSessionEntity("auth-1", null, null)));
    }
}
