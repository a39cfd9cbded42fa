/*
 * Runs EmitResultAction over a proxy ContactRepository whose getAccessToken returns a given
 * result, and collects what the action emits. run requires exactly one emission. A Success is
 * passed on as the token's string with its data status kept, and a failure is passed on as the
 * same object.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.telnono.fireblade.domain.executor.DataStatus;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** The use case that hands on the signed-in user's id token. */
public class EmitResultActionTest {

    @Test
    public void aTokenIsHandedOnAsItsStringAndAFailureAsItIs() {
        Success<IdTokenHolder> token = new Success<>(new IdTokenHolder("id-1"), DataStatus.LOCAL);
        Success<?> emitted = (Success<?>) run(token);
        assertEquals("id-1", emitted.data);
        assertSame(DataStatus.LOCAL, emitted.status);

        // A failure with no content and only its last value set is enough to check that the same
        // object is emitted.
        ErrorResult failure = new ErrorResult(null, null, null, 7);
        assertSame(failure, run(failure));
    }

    private static Object run(Result<?> answer) {
        ContactRepository repository = (ContactRepository) Proxy.newProxyInstance(
                ContactRepository.class.getClassLoader(), new Class<?>[] {ContactRepository.class},
                (proxy, method, args) -> method.getName().equals("getAccessToken") ? answer : null);
        List<Object> emitted = new ArrayList<>();
        new EmitResultAction(repository).execute(emitted::add, null);
        // Exactly one emission per execute; a second emission or none at all fails here.
        assertEquals(1, emitted.size());
        return emitted.get(0);
    }
}
