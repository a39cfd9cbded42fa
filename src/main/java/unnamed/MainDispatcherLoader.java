/*
 * Chooses the Main dispatcher once, in the static initializer: it builds the list of dispatcher
 * factories, picks the one with the highest priority, and asks that factory to create the
 * dispatcher. Any failure in these steps, or finding no usable factory, fails class
 * initialization, so dispatcher is never left null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.jvm.internal.Intrinsics;

public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher;

    static {
        int systemState = SystemProperties.state;
        Object selected = null;
        String fastLoaderProperty = null;
        try {
            // Reading a system property can throw SecurityException under a security manager; that
            // case is handled as if the property were absent.
            fastLoaderProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }
        // The property is parsed, but the factory list below is the same either way.
        if (fastLoaderProperty != null) {
            Boolean.parseBoolean(fastLoaderProperty);
        }
        Iterator iterator;
        try {
            // The factory list is fixed here to a single AndroidMainDispatcherFactory, and any
            // error while building it is rethrown as ServiceConfigurationError.
            iterator = Arrays.asList(new Composable[]{new AndroidMainDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        List factories = SequencesKt.toList(SequenceBuilders.toSequenceOf(new IteratorSequence(iterator)));
        Iterator factoryIterator = factories.iterator();
        // Pick the factory with the highest priority.
        if (factoryIterator.hasNext()) {
            selected = factoryIterator.next();
            // On a tie the earlier factory is kept, because only a strictly higher priority
            // replaces it.
            if (factoryIterator.hasNext()) {
                int maxPriority = ((Composable) selected).getPriority();
                do {
                    Object candidate = factoryIterator.next();
                    int priority = ((Composable) candidate).getPriority();
                    if (maxPriority < priority) {
                        selected = candidate;
                        maxPriority = priority;
                    }
                } while (factoryIterator.hasNext());
            }
        }
        Composable factory = (Composable) selected;
        found: {
            if (factory != null) {
                MainDispatcher created;
                try {
                    // The full factory list is passed along; if creation throws, cleanup runs on
                    // the chosen factory before the error propagates.
                    created = factory.createDispatcher(factories);
                } catch (Throwable eachPriority) {
                    factory.cleanup();
                    throw eachPriority;
                }
                // A null result is handled like a missing factory and reaches the
                // IllegalStateException below.
                if (created != null) {
                    dispatcher = created;
                    break found;
                }
            }
            throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
    }
}
