/*
 * Checks two data use cases against anonymous sources. DataStatusCollector passes on the app
 * config's force-update answer: an error unchanged, nothing for a refused version, and one Success
 * for an allowed one. PolicyAwareDataSource picks the source by the data policy in its params:
 * REMOTE reads the latest terms and LOCAL reads the accepted ones. The same instance runs twice,
 * with its params changed in between.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telnono.fireblade.domain.DataPolicy;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.domain.interactor.user.TermsAndPrivacyParams;
import com.telnono.fireblade.domain.model.dynamo.config.ForceUpdateErrorWrapper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The use cases behind every screen's force update check and its terms request. */
public class ForceUpdateAndTermsUseCasesTest {

    @Test
    public void theForceUpdateCheckPassesOnAnErrorAndOnlyAnAllowedVersion() {
        // A ForceUpdateError is emitted as the only result, the same instance.
        ForceUpdateError forceUpdate = new ForceUpdateError(new ForceUpdateErrorWrapper("12"));
        assertEquals(List.of(forceUpdate), checkForceUpdate(forceUpdate));
        // A false answer emits nothing.
        assertEquals(List.of(), checkForceUpdate(new Success<>(false, DataStatus.REMOTE)));
        // A true answer emits one Success that carries true.
        List<Object> allowed = checkForceUpdate(new Success<>(true, DataStatus.REMOTE));
        assertEquals(1, allowed.size());
        assertEquals(true, ((Success<?>) allowed.get(0)).data);
    }

    @Test
    public void theTermsRequestReadsTheLatestRemotelyAndTheAcceptedLocally() {
        // Two distinct results, so assertSame can tell which source method was read.
        Result<TermsAndPrivacy> latest = new Success<>(null, DataStatus.REMOTE);
        Result<TermsAndPrivacy> accepted = new Success<>(null, DataStatus.LOCAL);
        PolicyAwareDataSource request = new PolicyAwareDataSource(new SettingsStateSource() {
            @Override
            public Result<TermsAndPrivacy> getLatest() {
                return latest;
            }

            @Override
            public Result<TermsAndPrivacy> getState() {
                return accepted;
            }

            @Override
            public Success<Boolean> isEnabled() {
                return new Success<>(true, DataStatus.LOCAL);
            }
        });
        List<Object> emitted = new ArrayList<>();
        // REMOTE reads getLatest.
        request.setParams(new TermsAndPrivacyParams(DataPolicy.REMOTE));
        request.execute(emitted::add, null);
        // LOCAL, on the same instance, reads getState.
        request.setParams(new TermsAndPrivacyParams(DataPolicy.LOCAL));
        request.execute(emitted::add, null);
        assertSame(latest, emitted.get(0));
        assertSame(accepted, emitted.get(1));
    }

    /**
     * Runs the force-update check against a source whose refresh does nothing and whose check
     * returns the given answer, and returns everything emitted.
     */
    private static List<Object> checkForceUpdate(Result<Boolean> answer) {
        List<Object> emitted = new ArrayList<>();
        new DataStatusCollector(new AppConfigSource() {
            @Override
            public void refresh() {
            }

            @Override
            public Result<Boolean> checkForceUpdate() {
                return answer;
            }
        }).execute(emitted::add, null);
        return emitted;
    }
}
