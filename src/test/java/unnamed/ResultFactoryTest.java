/*
 * Checks two helpers. mapOf builds a single-entry map. The object ResultFactory.create returns
 * from a container acts as a HeaderSource, whose header line joins name/version pairs with spaces.
 * The container's set provider hands out the test's HeaderPair set for that key and empty sets for
 * any other. Pairs added to SharedRegistry2's shared entries later show up at the end of the same
 * source's next line, so the line is rebuilt on each call.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultFactoryTest {

    @Test
    public void mapOfMapsTheKeyToTheValue() {
        assertEquals(Collections.singletonMap("shellapp_cvp", "help"), ResultFactory.mapOf("shellapp_cvp", "help"));
    }

    @Test
    public void headerLineNamesTheContainersLibrariesThenTheRegisteredOnes() {
        // LinkedHashSet keeps insertion order, which the expected order of fire-core then kotlin
        // relies on.
        Set<HeaderPair> pairs = new LinkedHashSet<>(Arrays.asList(new HeaderPair("fire-core", "21.0.0"), new HeaderPair("kotlin", "1.9.24")));
        DependencyContainer container = new DependencyContainer() {
            @Override
            public <T> ValueProvider<T> findProvider(QualifiedKey<T> type) {
                return null;
            }

            @Override
            public <T> DeferredValue<T> getFactory(QualifiedKey<T> type) {
                return null;
            }

            @Override
            public <T> ValueProvider<Set<T>> getSetProvider(QualifiedKey<T> type) {
                // Only the HeaderPair key gets the test's pairs; any other set key gets an empty
                // set, and the single-value lookups above return null.
                return type.equals(QualifiedKey.forType(HeaderPair.class)) ? () -> pairs : Collections::emptySet;
            }
        };
        HeaderSource source = (HeaderSource) new ResultFactory().create(container);
        assertEquals("fire-core/21.0.0 kotlin/1.9.24", source.getHeaderLine());

        HeaderPair registered = new HeaderPair("fire-app", "7.10.0");
        // The registry is shared process state, so the entry is removed in finally even when the
        // assertion fails, leaving later lines unchanged.
        SharedRegistry2.instance.entries.add(registered);
        try {
            assertEquals("fire-core/21.0.0 kotlin/1.9.24 fire-app/7.10.0", source.getHeaderLine());
        } finally {
            SharedRegistry2.instance.entries.remove(registered);
        }
    }
}
