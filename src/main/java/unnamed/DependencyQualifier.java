package unnamed;

import org.koin.core.qualifier.Qualifier;

/**
 * A qualifier of a Koin binding, as the screens' lazy lookups pass it.
 */
public interface DependencyQualifier extends Qualifier {
}
