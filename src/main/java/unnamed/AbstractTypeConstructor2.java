/*
 * Computes a type constructor's supertypes once, through a lazy value created by the
 * StorageManager, and caches them in a Supertypes holder. The supplier wraps computeSupertypes()
 * in a new holder. The processor then runs the subclass's loop checker over the raw supertypes. If
 * none survive, it uses the fallback supertype or an empty list, passes the result through
 * processSupertypes and writes it into the holder. getItems forces the lazy value and returns that
 * processed list, so subclasses customise the result only through the overridable hooks.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Lambda;

public abstract class AbstractTypeConstructor2 extends AbstractTypeConstructor {
    /**
     * Created in the constructor with a supplier, DefaultSupertypes.INSTANCE and a processor.
     * Every read goes through invoke(), so the processed list is only as fresh as the storage
     * manager's caching allows.
     */
    public final LazyValue<Supertypes> supertypes;

    /**
     * Pairs the raw supertypes with the list actually exposed. allSupertypes never changes, while
     * supertypes is replaced by the processor.
     */
    public static final class Supertypes {
        public final Collection<AbstractProjection> allSupertypes;
        public List<? extends AbstractProjection> supertypes;

        public Supertypes(Collection<? extends AbstractProjection> allSupertypes) {
            Preconditions3.checkNotNullParameter(allSupertypes, "allSupertypes");
            this.allSupertypes = (Collection<AbstractProjection>) allSupertypes;
            // Until the processor overwrites it, the exposed list is the single error type.
            // Anything that reads it before processing finishes sees that placeholder instead of
            // real supertypes.
            this.supertypes = kotlin.collections.CollectionsKt.listOf(ErrorTypes.ERROR_TYPE);
        }
    }

    public AbstractTypeConstructor2(StorageManager storageManager) {
        super();
        Preconditions3.checkNotNullParameter(storageManager, "storageManager");
        // A zero-argument function (arity 0 passed to Lambda). It calls the subclass's
        // computeSupertypes() and wraps the result unprocessed.
        final class SupertypesSupplier extends Lambda implements NullaryFunction {
            public SupertypesSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new Supertypes(AbstractTypeConstructor2.this.computeSupertypes());
            }
        }
        // Disconnects supertype loops, falls back when nothing is left and stores the processed list.
        final class SupertypesProcessor extends Lambda implements ValueCallback3 {
            public SupertypesProcessor() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                Supertypes supertypes = (Supertypes) o;
                Preconditions3.checkNotNullParameter(supertypes, "supertypes");
                AbstractTypeConstructor2 constructor = AbstractTypeConstructor2.this;
                SupertypeRefiner loopChecker = constructor.getSupertypeLoopChecker();
                SupertypeNeighbors neighbors = new SupertypeNeighbors(constructor);
                SupertypeLoopReporter loopReporter = new SupertypeLoopReporter(constructor);
                // findLoops receives the raw supertypes plus neighbour and reporter objects bound
                // to this constructor. Whatever it returns is treated as the supertypes that
                // remain after loops are cut.
                Collection all = (Collection) loopChecker.findLoops(constructor, supertypes.allSupertypes, neighbors, loopReporter);
                boolean empty = all.isEmpty();
                List list = null;
                // An empty result is replaced rather than exposed. With the base
                // getFallbackSupertype(), which returns null, the list becomes EmptyLists.EMPTY; a
                // subclass that returns a type gets a one-element list instead.
                if (empty) {
                    AbstractProjection fallback = constructor.getFallbackSupertype();
                    Collection fallbackList;
                    if (fallback != null) {
                        fallbackList = kotlin.collections.CollectionsKt.listOf(fallback);
                    } else {
                        fallbackList = null;
                    }
                    all = fallbackList == null ? EmptyLists.EMPTY : fallbackList;
                }
                // A result that is already a List is handed on as is; any other collection goes
                // through toList first, so processSupertypes always receives a List.
                if (all instanceof List) {
                    list = (List) all;
                }
                List<AbstractProjection> processed = constructor.processSupertypes(list == null ? CollectionJoiner.toList((Iterable) all) : list);
                Preconditions3.checkNotNullParameter(processed, "<set-?>");
                // Replaces the error-type placeholder set in the Supertypes constructor; from here
                // on getItems returns this list.
                supertypes.supertypes = processed;
                return UnitValue.INSTANCE;
            }
        }
        this.supertypes = (LazyValue<Supertypes>) (LazyValue) storageManager.createLazyValue(new SupertypesSupplier(), DefaultSupertypes.INSTANCE, new SupertypesProcessor());
    }

    /**
     * Hook for subclasses; null means there is no fallback, so an empty loop-checked result stays
     * empty.
     */
    public AbstractProjection getFallbackSupertype() {
        return null;
    }

    public Collection getAdditionalSupertypes() {
        return EmptyLists.EMPTY;
    }

    @Override
    public final List<AbstractProjection> getItems() {
        // Forces the lazy value, so the first call runs computeSupertypes and the loop processing;
        // the cast only adjusts the generic type.
        return (List<AbstractProjection>) this.supertypes.invoke().supertypes;
    }

    /**
     * Identity hook that runs after loop removal and fallback substitution; overrides may filter
     * or reorder the final list.
     */
    public List<AbstractProjection> processSupertypes(List<AbstractProjection> list) {
        return list;
    }

    /**
     * The base version only rejects a null type; subclasses override it to act on a type involved
     * in a supertype loop.
     */
    public void reportLoop(AbstractProjection type) {
        Preconditions3.checkNotNullParameter(type, "type");
    }

    public abstract Collection<AbstractProjection> computeSupertypes();

    public abstract SupertypeRefiner getSupertypeLoopChecker();
}
